/*
 * Accepts a number only when TransportRegistry.forNumber gives a nonzero result;
 * BarcodeResult.getStatusValue relies on the same lookup.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;

import transport.TransportRegistry;

public final class StatusVerifier implements e2_2 {
   public static final StatusVerifier INSTANCE = new StatusVerifier();

   @Override
   public final boolean a(int number) {
      return TransportRegistry.forNumber(number) != 0;
   }
}

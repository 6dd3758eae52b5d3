/*
 * Accepts a number only when CoroutineLaunchers.incrementCode maps it to something other than 0;
 * BarcodeResult's field table uses this shared instance.
 */
package proto.barcode;

import oblanex.CoroutineLaunchers;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;

public final class FormatVerifier implements e2_2 {
   public static final FormatVerifier INSTANCE = new FormatVerifier();

   @Override
   public final boolean a(int number) {
      return CoroutineLaunchers.incrementCode(number) != 0;
   }
}

/*
 * Builds BarcodeResult messages from BarcodeResult's default instance; both constructors do the
 * same, and the int argument is not used.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class RootBuilder extends x1_2 implements j3_2 {
   public RootBuilder() {
      super(BarcodeResult.getDefaultInstance());
   }

   public RootBuilder(int which) {
      super(BarcodeResult.getDefaultInstance());
   }
}

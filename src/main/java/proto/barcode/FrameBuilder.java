/*
 * Builds Dimensions messages starting from the Dimensions default instance in both constructors;
 * the int argument does not change which instance is used.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class FrameBuilder extends x1_2 implements j3_2 {
   public FrameBuilder() {
      super(Dimensions.getDefaultInstance());
   }

   public FrameBuilder(int which) {
      super(Dimensions.getDefaultInstance());
   }
}

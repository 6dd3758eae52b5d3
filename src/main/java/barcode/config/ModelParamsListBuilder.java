/*
 * Builder for ModelParamsList. Either constructor seeds it from the shared default instance, and
 * the int one, which ModelParamsList.v calls with 0, ignores its value.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class ModelParamsListBuilder extends x1_2 implements j3_2 {
   public ModelParamsListBuilder() {
      super(ModelParamsList.getDefaultInstance());
   }

   public ModelParamsListBuilder(int ignored) {
      super(ModelParamsList.getDefaultInstance());
   }
}

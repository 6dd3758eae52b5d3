/*
 * Builder for DetectorConfig. Both constructors start from the shared default instance, and the
 * int argument, which DetectorConfig.v passes as 0, is ignored.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class DetectorConfigBuilder extends x1_2<DetectorConfig, DetectorConfigBuilder> implements j3_2 {
   public DetectorConfigBuilder() {
      super(DetectorConfig.getDefaultInstance());
   }

   public DetectorConfigBuilder(int ignored) {
      super(DetectorConfig.getDefaultInstance());
   }
}

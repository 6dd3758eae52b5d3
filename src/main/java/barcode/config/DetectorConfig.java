/*
 * Holds a detector configuration made of two nested messages, scan settings and threshold
 * parameters, on the protobuf runtime base class. One default instance is built in the static
 * initializer and backs both getDefaultInstance and newBuilder. The static setters write a field
 * on the instance they are given, which must be one the caller owns rather than the shared
 * default, and OR a bit into presenceBits: 1 for scan settings and 2 for threshold parameters.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class DetectorConfig extends b2_2<DetectorConfig, DetectorConfigBuilder> implements j3_2 {
   private static final DetectorConfig defaultInstance;
   /**
    * Bits are only ever added. Repeated sets keep a bit set, and a null argument still sets it
    * because neither setter checks for null.
    */
   private int presenceBits;
   private ScanSettings scanSettings;
   private ThresholdParams thresholdParams;

   static {
      DetectorConfig instance = new DetectorConfig();
      defaultInstance = instance;
      b2_2.o(DetectorConfig.class, instance);
   }

   public static DetectorConfigBuilder newBuilder() {
      return (DetectorConfigBuilder)defaultInstance.h();
   }

   public static DetectorConfig getDefaultInstance() {
      return defaultInstance;
   }

   public static void setScanSettings(DetectorConfig config, ScanSettings settings) {
      config.scanSettings = settings;
      config.presenceBits |= 1;
   }

   public static void setThresholdParams(DetectorConfig config, ThresholdParams params) {
      config.thresholdParams = params;
      config.presenceBits |= 2;
   }

   // Dispatches the message operations requested by the protobuf runtime.
   @Override
   public final Object v(int method, b2_2 arg) {
      // The runtime code is shifted down by one. Code 1 returns the byte 1, 3 a t3_2 over the
      // default instance, 4 a new instance, 5 a new builder and 6 the default instance; 2 and any
      // other code return null.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  if (method != 5) {
                     arg = null;
                  } else {
                     arg = defaultInstance;
                  }

                  return arg;
               } else {
                  return new DetectorConfigBuilder(0);
               }
            } else {
               return new DetectorConfig();
            }
         } else {
            Object[] objects = new Object[]{"", "", ""};
            DetectorConfig instance = defaultInstance;
            return new t3_2(instance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }
}

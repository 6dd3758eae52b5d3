/*
 * Holds scan settings: sizes, limits, thresholds, a name, model data, labels, a nested
 * ModelParamsList and a w4 value. Field initializers and the constructor set the defaults, so the
 * default instance built in the static block carries batch size 2, input size 320, max results 10,
 * mode 1, 4 threads, min score 0.5 and min overlap 0.05. Setters exist only for model data and
 * model params, and they OR bits 2 and 32 into presenceBits.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w4;

public final class ScanSettings extends b2_2 implements j3_2 {
   private static final ScanSettings defaultInstance;
   private int batchSize = 2;
   private int inputSize = 320;
   private int maxResults = 10;
   private int mode = 1;
   private ModelParamsList modelParams;
   private g1_2 modelData;
   private String name;
   private w4 extraConfig;
   private float minOverlap;
   private float minScore;
   /**
    * The constructor leaves this at 0, so default values are not marked present; bits 2 and 32
    * come from the setters below.
    */
   private int presenceBits;
   private int threads;
   private f2 labels;

   static {
      ScanSettings instance = new ScanSettings();
      defaultInstance = instance;
      b2_2.o(ScanSettings.class, instance);
   }

   public ScanSettings() {
      this.name = "";
      this.modelData = g1_2.n;
      this.minScore = 0.5F;
      this.minOverlap = 0.05F;
      this.labels = v1_2.p;
      this.threads = 4;
   }

   public static ScanSettingsBuilder newBuilder() {
      return (ScanSettingsBuilder)defaultInstance.h();
   }

   public static ScanSettings getDefaultInstance() {
      return defaultInstance;
   }

   public static void setModelData(ScanSettings settings, g1_2 data) {
      // getClass throws NullPointerException on null data before any state changes, so a failed
      // call leaves the instance as it was.
      data.getClass();
      settings.presenceBits |= 2;
      settings.modelData = data;
   }

   public static void setModelParams(ScanSettings settings, ModelParamsList params) {
      // Unlike setModelData, there is no null check here; a null list still sets bit 32.
      settings.modelParams = params;
      settings.presenceBits |= 32;
   }

   // Dispatches the message operations requested by the protobuf runtime.
   @Override
   public final Object v(int method, b2_2 arg) {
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
                  return new ScanSettingsBuilder(0);
               }
            } else {
               return new ScanSettings();
            }
         } else {
            // Thirteen entries, one per instance field, go into the t3_2 returned for code 3.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
            ScanSettings instance = defaultInstance;
            return new t3_2(instance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }
}

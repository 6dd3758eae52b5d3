/*
 * Holds threshold parameters: two strings, two g1_2 fields, four floats and an integer kind. The
 * constructor assigns the defaults (0.25 for both minimums, 0.5 mid, 0.85 max, kind 1), which is
 * what the shared default instance carries. setPrimaryData and setSecondaryData reject null
 * through getClass, then OR bits 2 and 8 into presenceBits before storing.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class ThresholdParams extends b2_2 implements j3_2 {
   private static final ThresholdParams defaultInstance;
   private String label;
   private g1_2 primaryData;
   private int presenceBits;
   private g1_2 secondaryData;
   private float minA;
   private float minB;
   private String tag;
   private float midValue;
   private float maxValue;
   private int kind;

   static {
      ThresholdParams instance = new ThresholdParams();
      defaultInstance = instance;
      b2_2.o(ThresholdParams.class, instance);
   }

   public ThresholdParams() {
      // Chained assignments give tag and label one shared string, and both data fields the single
      // g1_2.n object.
      this.tag = (this.label = "");
      g1_2 empty = g1_2.n;
      this.secondaryData = this.primaryData = empty;
      this.minA = 0.25F;
      this.minB = 0.25F;
      this.midValue = 0.5F;
      this.maxValue = 0.85F;
      this.kind = 1;
   }

   public static ThresholdParamsBuilder newBuilder() {
      return (ThresholdParamsBuilder)defaultInstance.h();
   }

   public static ThresholdParams getDefaultInstance() {
      return defaultInstance;
   }

   public static void setPrimaryData(ThresholdParams params, g1_2 data) {
      // The null check comes first, so a null argument throws before presenceBits or the field
      // changes.
      data.getClass();
      params.presenceBits |= 2;
      params.primaryData = data;
   }

   public static void setSecondaryData(ThresholdParams params, g1_2 data) {
      data.getClass();
      // Bit 8 is used here and bit 2 by setPrimaryData, so the two presence marks are independent.
      params.presenceBits |= 8;
      params.secondaryData = data;
   }

   // Dispatches the message operations requested by the protobuf runtime.
   @Override
   public final Object v(int method, b2_2 arg) {
      // Code 3 returns a t3_2 over the default instance with ten entries, one per instance field;
      // codes other than 1 and 3 to 6 return null.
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
                  return new ThresholdParamsBuilder(0);
               }
            } else {
               return new ThresholdParams();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
            ThresholdParams instance = defaultInstance;
            return new t3_2(instance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }
}

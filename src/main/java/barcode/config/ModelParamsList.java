/*
 * Holds a repeated list of ModelParams messages in items. addItem is the only writer: when c() is
 * false it replaces items with a larger copy from i, then appends. A static default instance backs
 * getDefaultInstance and newBuilder.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class ModelParamsList extends b2_2 implements j3_2 {
   private static final ModelParamsList defaultInstance;
   private i2_2 items;

   static {
      ModelParamsList instance = new ModelParamsList();
      defaultInstance = instance;
      b2_2.o(ModelParamsList.class, instance);
   }

   public ModelParamsList() {
      // Each new instance starts on the same s3_2.p object, and addItem writes to items only after
      // c() reports true.
      this.items = s3_2.p;
   }

   public static void addItem(ModelParamsList list, ModelParams params) {
      i2_2 current = list.items;
      // An immutable list is replaced by a larger mutable copy before adding.
      if (!current.c()) {
         int size = current.size();
         // The capacity passed to i is 10 for an empty list and double the size otherwise, so 3
         // items give room for 6.
         list.items = current.i(size == 0 ? 10 : size + size);
      }

      // params is added without a null check.
      list.items.add(params);
   }

   public static ModelParamsListBuilder newBuilder() {
      return (ModelParamsListBuilder)defaultInstance.h();
   }

   public static ModelParamsList getDefaultInstance() {
      return defaultInstance;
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
                  return new ModelParamsListBuilder(0);
               }
            } else {
               return new ModelParamsList();
            }
         } else {
            // The t3_2 table names ModelParams.class as its second entry, the element type that
            // addItem stores.
            Object[] objects = new Object[]{"", ModelParams.class};
            ModelParamsList instance = defaultInstance;
            return new t3_2(instance, "", objects);
         }
      } else {
         return (byte) 1;
      }
   }
}

/*
 * Holds a label and value string pair, both starting empty. getDefaultInstance and
 * getDefaultInstance2 return the same shared instance created in the static block, which
 * BarcodeResult.getLabels falls back to when its field is null. v supplies the field table, new
 * instances and a builder.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class LabelPair extends b2_2 implements j3_2 {
   private static final LabelPair DEFAULT_INSTANCE;
   private int bitField0;
   private String label;
   private String value;
   private byte memoizedIsInitialized;

   public LabelPair() {
      // 2 stays until v, called with methodToInvoke 2 or an unhandled value, stores 1 for a
      // non-null arg and 0 for null.
      this.memoizedIsInitialized = 2;
      this.label = "";
      this.value = "";
   }

   public final static LabelPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final static LabelPair getDefaultInstance2() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message operations, selected by methodToInvoke.
   @Override
   public final Object v(int methodToInvoke, b2_2 arg) {
      switch (methodToInvoke - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            this.memoizedIsInitialized = (byte)(arg != null ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            LabelPair defaultInstance = DEFAULT_INSTANCE;
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new LabelPair();
         case 4:
            // MessageBuilder(1) maps back to LabelPair's default instance, so the builder starts
            // from this type.
            return new MessageBuilder(1);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getValue() {
      return this.value;
   }

   static {
      b2_2.o(LabelPair.class, DEFAULT_INSTANCE = new LabelPair());
   }
}

/*
 * Holds two double values read through getFirst and getSecond. getDefaultInstance and getInstance
 * both return the one shared default created in the static block, and v supplies the field table,
 * new instances and a MessageBuilder.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class Bounds extends b2_2 implements j3_2 {
   private static final Bounds DEFAULT_INSTANCE;
   private int bitField0;
   private double first;
   private double second;
   private byte memoizedIsInitialized;

   public Bounds() {
      // 2 stays until v, called with methodToInvoke 2 or an unhandled value, stores 0 or 1.
      this.memoizedIsInitialized = 2;
   }

   public final static Bounds getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final static Bounds getInstance() {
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
            Bounds defaultInstance = DEFAULT_INSTANCE;
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new Bounds();
         case 4:
            // MessageBuilder has no case for 0, so its default branch resolves this to the Bounds
            // default instance.
            return new MessageBuilder(0);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final double getFirst() {
      return this.first;
   }

   public final double getSecond() {
      return this.second;
   }

   static {
      b2_2.o(Bounds.class, DEFAULT_INSTANCE = new Bounds());
   }
}

/*
 * Defines a field-less message type; its default instance is created in the static block, passed
 * to b2_2.o and returned by both getters.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

/** An element of a barcode Payload's points list; no fields are read in the project. */
public final class PayloadPoint extends b2_2 implements j3_2 {
   private static final PayloadPoint DEFAULT_INSTANCE;
   /**
    * Starts at 2; case 0 of v returns it, and the default branch overwrites it with 1 or 0.
    */
   private byte memoizedIsInitialized = 2;

   public final static PayloadPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final static PayloadPoint getDefaultInstance2() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object v(int methodToInvoke, b2_2 arg) {
      switch (methodToInvoke - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            return new t3_2(DEFAULT_INSTANCE, "", new Object[0]);
         case 3:
            return new PayloadPoint();
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Reached for methodToInvoke 2, 5 or any value outside 1, 3, 4 and 6; nothing is
            // returned.
            this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
            return null;
      }
   }

   static {
      b2_2.o(PayloadPoint.class, DEFAULT_INSTANCE = new PayloadPoint());
   }
}

/*
 * Defines a field-less message type, keeping one default instance that both getters and case 5 of
 * v return.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

/** The detector sub-message of the barcode engine's BarcodeResult; no fields are read in the project. */
public final class Source extends b2_2 implements j3_2 {
   private static final Source DEFAULT_INSTANCE;
   private byte memoizedIsInitialized = 2;

   public final static Source getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final static Source getDefaultInstance2() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object v(int methodToInvoke, b2_2 arg) {
      // For example, v(1, null) reaches case 0 and returns the memoized byte, initially 2; v(3,
      // null) returns a t3_2 over the default instance with an empty string and an empty object
      // array.
      switch (methodToInvoke - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            return new t3_2(DEFAULT_INSTANCE, "", new Object[0]);
         case 3:
            return new Source();
         case 5:
            return DEFAULT_INSTANCE;
         default:
            this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
            return null;
      }
   }

   static {
      // Runs once, when the class is initialized.
      b2_2.o(Source.class, DEFAULT_INSTANCE = new Source());
   }
}

/*
 * Holds a descriptor message with a kind number, a name, a title and an enabled flag, and getKind
 * maps the stored number into 1 through 4. Both default-instance getters return the same shared
 * instance. v builds its field table with ModeVerifier, which accepts exactly the numbers 0 to 3
 * that getKind maps.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class Descriptor extends b2_2 implements j3_2 {
   private static final Descriptor DEFAULT_INSTANCE;
   private int bitField0;
   private int kindValue;
   private String name;
   private String title;
   private boolean enabled;
   private byte memoizedIsInitialized;

   public Descriptor() {
      this.memoizedIsInitialized = 2;
      this.name = "";
      this.title = "";
   }

   public final static Descriptor getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the same object as getDefaultInstance; BarcodeResult.getDescriptor calls this name.
    */
   public final static Descriptor getDefaultInstance2() {
      return DEFAULT_INSTANCE;
   }

   // Maps the stored number to its kind; unknown numbers fall back to 1.
   public final int getKind() {
      int kind;
      switch (this.kindValue) {
         case 0:
            kind = 1;
            break;
         case 1:
            kind = 2;
            break;
         case 2:
            kind = 3;
            break;
         case 3:
            kind = 4;
            break;
         default:
            kind = 0;
            break;
      }

      // Worked cases: a stored 2 gives 3, and a stored 0 gives 1. A stored 9 reaches default as 0
      // and is also turned into 1, so the result always lies in 1 to 4.
      return kind != 0 ? kind : 1;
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
            Object[] objects = new Object[]{"", "", "", ModeVerifier.INSTANCE, "", ""};
            Descriptor defaultInstance = DEFAULT_INSTANCE;
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new Descriptor();
         case 4:
            // MessageBuilder(3) resolves to Descriptor's default instance.
            return new MessageBuilder(3);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getName() {
      return this.name;
   }

   static {
      b2_2.o(Descriptor.class, DEFAULT_INSTANCE = new Descriptor());
   }
}

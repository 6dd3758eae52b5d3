/*
 * Holds a name and title string pair, both starting empty. getDefaultInstance and
 * getDefaultInstance2 return the same shared instance from the static block, which
 * BarcodeResult.getScanners returns when its field is null. v supplies the field table, new
 * instances and a MessageBuilder(2), which resolves back to this type's default.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class NamePair extends b2_2 implements j3_2 {
   private static final NamePair DEFAULT_INSTANCE;
   private int bitField0;
   private String name;
   private String title;
   private byte memoizedIsInitialized;

   public NamePair() {
      // 2 marks the check result as not stored; v replaces it with 1 for a non-null arg or 0 for
      // null when methodToInvoke is 2 or unhandled.
      this.memoizedIsInitialized = 2;
      this.name = "";
      this.title = "";
   }

   public final static NamePair getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final static NamePair getDefaultInstance2() {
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
            NamePair defaultInstance = DEFAULT_INSTANCE;
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new NamePair();
         case 4:
            return new MessageBuilder(2);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final String getName() {
      return this.name;
   }

   public final String getTitle() {
      return this.title;
   }

   static {
      b2_2.o(NamePair.class, DEFAULT_INSTANCE = new NamePair());
   }
}

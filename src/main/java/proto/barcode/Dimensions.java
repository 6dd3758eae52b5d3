/*
 * Holds a width and height pair, the type BarcodeResult.setItem stores in its item list. The
 * static setters write a value and set the matching presence bit in bitField0. newBuilder obtains
 * a FrameBuilder from the default instance, and v returns a new FrameBuilder for methodToInvoke 5.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class Dimensions extends b2_2 implements j3_2 {
   private static final Dimensions DEFAULT_INSTANCE;
   private int bitField0;
   private int width;
   private int height;
   private byte memoizedIsInitialized;

   public Dimensions() {
      this.memoizedIsInitialized = 2;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   /**
    * Bit 1 marks width as set and bit 2 marks height. Calling both setters leaves bitField0 at 3,
    * and the OR keeps any bits already set.
    */
   public static void setWidth(int value, Dimensions target) {
      target.bitField0 |= 1;
      target.width = value;
   }

   public static void setHeight(int value, Dimensions target) {
      target.bitField0 |= 2;
      target.height = value;
   }

   public final static FrameBuilder newBuilder() {
      // The cast requires h() on the default instance to yield a FrameBuilder.
      FrameBuilder builder = (FrameBuilder) DEFAULT_INSTANCE.h();
      return builder;
   }

   public final static Dimensions getDefaultInstance() {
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
            Dimensions defaultInstance = DEFAULT_INSTANCE;
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new Dimensions();
         case 4:
            return new FrameBuilder(0);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      b2_2.o(Dimensions.class, DEFAULT_INSTANCE = new Dimensions());
   }
}

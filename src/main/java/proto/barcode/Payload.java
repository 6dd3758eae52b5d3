/*
 * Holds a text string and a points list, and unlike the other messages here it keeps no cached
 * check byte. v names PayloadPoint.class in its field table and builds with MessageBuilder(5),
 * which resolves to Payload's default.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;

public final class Payload extends b2_2 implements j3_2 {
   private static final Payload DEFAULT_INSTANCE;
   private int bitField0;
   private String text;
   private i2_2 points;

   public Payload() {
      this.text = "";
      this.points = s3_2.p;
   }

   public final static Payload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message operations, selected by methodToInvoke.
   @Override
   public final Object v(int methodToInvoke, b2_2 arg) {
      switch (methodToInvoke - 1) {
         case 0:
            // With no stored flag, methodToInvoke 1 always reports 1, and methodToInvoke 2 stores
            // nothing and returns null whatever arg is.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", "", PayloadPoint.class};
            Payload defaultInstance = DEFAULT_INSTANCE;
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new Payload();
         case 4:
            return new MessageBuilder(5);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      b2_2.o(Payload.class, DEFAULT_INSTANCE = new Payload());
   }
}

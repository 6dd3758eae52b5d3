/*
 * Serves as one builder type for several messages; the constructor argument picks which default
 * instance the builder starts from.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class MessageBuilder extends x1_2 implements j3_2 {
   public MessageBuilder(int which) {
      super(defaultInstance(which));
   }

   private static b2_2 defaultInstance(int which) {
      // Numbers 1 to 11 pick, in order, LabelPair, NamePair, Descriptor, BarcodeRequest, Payload,
      // DetailMessage, PrimaryMessage, Source, SecondaryMessage, SizeMessage and PayloadPoint. 0
      // and any other value fall to Bounds, which is how Bounds.v passing 0 gets its own type.
      switch (which) {

         case 1:
            return LabelPair.getDefaultInstance();
         case 2:
            return NamePair.getDefaultInstance();
         case 3:
            return Descriptor.getDefaultInstance();
         case 4:
            return proto.barcode.BarcodeRequest.getDefaultInstance();
         case 5:
            return proto.barcode.Payload.getDefaultInstance();
         case 6:
            return DetailMessage.getDefaultInstance();
         case 7:
            return PrimaryMessage.getDefaultInstance();
         case 8:
            return Source.getDefaultInstance();
         case 9:
            return SecondaryMessage.getDefaultInstance();
         case 10:
            return SizeMessage.getDefaultInstance();
         case 11:
            return PayloadPoint.getDefaultInstance();
         default:
            return proto.barcode.Bounds.getDefaultInstance();
      }
   }
}

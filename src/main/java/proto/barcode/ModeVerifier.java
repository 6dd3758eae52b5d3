/*
 * Accepts the numbers 0 through 3 and rejects all others. These are the four values
 * Descriptor.getKind maps to 1 through 4, and Descriptor's field table uses this shared instance.
 */
package proto.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;

public final class ModeVerifier implements e2_2 {
   public static final ModeVerifier INSTANCE = new ModeVerifier();

   @Override
   public final boolean a(int number) {
      boolean resultBool;
      switch (number) {
         case 0:
            resultBool = true;
            break;
         case 1:
            resultBool = true;
            break;
         case 2:
            resultBool = true;
            break;
         case 3:
            resultBool = true;
            break;
         default:
            resultBool = false;
            break;
      }

      return resultBool;
   }
}

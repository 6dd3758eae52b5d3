/*
 * Holds a request message with a kind number, an item list, a name and a data value, and turns raw
 * bytes into an instance. parseFrom gets a fresh instance through v, fills it from the byte array
 * using the schema looked up for its class, then checks it with b2_2.r before returning it. The
 * static block creates the shared default instance that getDefaultInstance and several v
 * operations return. v also supplies the field table, the builder and new instances.
 */
package proto.barcode;

import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

import java.io.IOException;

public final class BarcodeRequest extends b2_2<BarcodeRequest, MessageBuilder> implements j3_2 {
   private static final BarcodeRequest DEFAULT_INSTANCE;
   private int bitField0;
   private int kind;
   private i2_2 items;
   private String name;
   private g1_2 data;
   /**
    * Starts at 2 and becomes 0 or 1 only when v is called with methodToInvoke 2 or a value v does
    * not handle; v with 1 reads it back.
    */
   private byte memoizedIsInitialized;

   public BarcodeRequest() {
      this.memoizedIsInitialized = 2;
      this.items = s3_2.p;
      this.name = "";
      this.data = g1_2.n;
   }

   public static BarcodeRequest parseFrom(byte[] data, o1_2 extensionRegistry) {
      try {
         BarcodeRequest defaultInstance = getDefaultInstance();
         int length = data.length;
         // v(4, null) reaches case 3 after the minus-one shift, so parsing fills a new empty
         // BarcodeRequest and leaves the shared default instance untouched.
         b2_2 defaultInstance2 = (b2_2) defaultInstance.v(4, null);

         try {
            // Each parsing failure becomes an l2_2. An l2_2 passes through as it is, and an h4_2
            // is rebuilt from its message. An IOException yields its l2_2 cause or is wrapped, and
            // an IndexOutOfBoundsException gives l2_2.d().
            x3_2 schema = r3_2.c.b(defaultInstance2.getClass());
            schema.h(defaultInstance2, data, 0, length, new o4_2(extensionRegistry));
            schema.a(defaultInstance2);
         } catch (l2_2 e) {
            throw e;
         } catch (h4_2 e) {
            throw new l2_2(e.getMessage());
         } catch (IOException e) {
            if (e.getCause() instanceof l2_2) {
               throw (l2_2) e.getCause();
            }

            throw new l2_2(e);
         } catch (IndexOutOfBoundsException e) {
            throw l2_2.d();
         }

         // A parse that completes can still fail here: when b2_2.r reports false, an l2_2 carrying
         // the message of a new h4_2 is thrown instead of returning the instance.
         boolean isInitialized = b2_2.r(
                 defaultInstance2, true);
         if (isInitialized) {
            return (BarcodeRequest) defaultInstance2;
         } else {
            Throwable e2 = new h4_2();
            throw new l2_2(e2.getMessage());
         }
      } catch (Throwable error) {
         // Every throwable, including the l2_2 errors built above, leaves through rethrow$ with
         // its type unchanged.
         throw rethrow$(error);
      }
   }

   // Generated-message operations, selected by methodToInvoke.
   @Override
   public final Object v(int methodToInvoke, b2_2 arg) {
      switch (methodToInvoke - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", BarcodeResult.class, "", KindVerifier.INSTANCE, "", ""};
            BarcodeRequest defaultInstance = getDefaultInstance();
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new BarcodeRequest();
         case 4:
            return new MessageBuilder(
                                            4);
         case 5:
            return getDefaultInstance();
      }
   }

   public final static BarcodeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final i2_2 getItems() {
      return this.items;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      b2_2.o(BarcodeRequest.class, DEFAULT_INSTANCE = new BarcodeRequest());
   }
}

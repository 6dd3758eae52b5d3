/*
 * Holds a barcode result message with string and numeric fields, a list of Dimensions items,
 * presence bits and several nested messages. Getters for nested messages substitute a fallback
 * when the field is null, so callers do not receive null from them. The has* methods each test one
 * bit of bitField0. getFormatValue and getStatusValue run stored numbers through a lookup and
 * report 0 as 1. setItem replaces list entries, v supplies the field table, a RootBuilder and new
 * instances, and the static block creates the shared default.
 */
package proto.barcode;

import oblanex.CoroutineLaunchers;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

import transport.TransportRegistry;

public final class BarcodeResult extends b2_2 implements j3_2 {
   private static final BarcodeResult DEFAULT_INSTANCE;
   /**
    * Presence bits read by the has* methods: 16 version, 32 score, 64 format, 128 extra, 256
    * detector, 512 enabled, 1024 mode, 2048 metadata, 4096 tags. For example, a value of 80 (16 +
    * 64) makes hasVersion and hasFormat the only true ones.
    */
   private int bitField0;
   private int formatValue;
   private String rawValue;
   private int statusCode;
   private String version;
   private double score;
   private g1_2 mode;
   private Payload extra;
   private u0_2 config;
   private boolean enabled;
   private Source detector;
   private PrimaryMessage primary;
   private SecondaryMessage secondary;
   private SizeMessage size;
   private LabelPair labels;
   private Bounds bounds;
   private NamePair scanners;
   private Descriptor descriptor;
   private i2_2 tags;
   private g2_2 metadata;
   private i2_2 items;
   private g1_2 format;
   private byte memoizedIsInitialized;

   public BarcodeResult() {
      // 2 marks the cached check result as not yet stored; v stores 0 or 1 when called with a
      // methodToInvoke that lands in its default branch.
      this.memoizedIsInitialized = 2;
      this.format = g1_2.n;
      this.rawValue = "";
      this.items = s3_2.p;
      this.metadata = c2_2.p;
      this.version = "";
      this.tags = s3_2.p;
      this.enabled = true;
      // mode takes the same g1_2.n reference assigned to format above, so this line relies on that
      // assignment coming first.
      this.mode = this.format;
   }

   public final PrimaryMessage getPrimary() {
      PrimaryMessage primary = this.primary;
      // A null field means it was never set, and the type's shared default instance is returned
      // instead. getDetector through getDescriptor follow the same rule, with getBounds using
      // Bounds.getInstance.
      if (primary == null) {
         primary = PrimaryMessage.getDefaultInstance2();
      }

      return primary;
   }

   public final Source getDetector() {
      Source detector = this.detector;
      if (detector == null) {
         detector = Source.getDefaultInstance2();
      }

      return detector;
   }

   public final SecondaryMessage getSecondary() {
      SecondaryMessage secondary = this.secondary;
      if (secondary == null) {
         secondary = SecondaryMessage.getDefaultInstance2();
      }

      return secondary;
   }

   public final SizeMessage getSize() {
      SizeMessage size = this.size;
      if (size == null) {
         size = SizeMessage.getDefaultInstance2();
      }

      return size;
   }

   public final Bounds getBounds() {
      Bounds bounds = this.bounds;
      if (bounds == null) {
         bounds = Bounds.getInstance();
      }

      return bounds;
   }

   public final LabelPair getLabels() {
      LabelPair labels = this.labels;
      if (labels == null) {
         labels = LabelPair.getDefaultInstance2();
      }

      return labels;
   }

   public final NamePair getScanners() {
      NamePair scanners = this.scanners;
      if (scanners == null) {
         scanners = NamePair.getDefaultInstance2();
      }

      return scanners;
   }

   public final Descriptor getDescriptor() {
      Descriptor descriptor = this.descriptor;
      if (descriptor == null) {
         descriptor = Descriptor.getDefaultInstance2();
      }

      return descriptor;
   }

   public final g1_2 getFormat() {
      return this.format;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public final i2_2 getItemsList() {
      return this.items;
   }

   public final boolean hasMetadata() {
      boolean result;
      if ((this.bitField0 & 2048) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasVersion() {
      boolean result;
      if ((this.bitField0 & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasTags() {
      boolean result;
      if ((this.bitField0 & 4096) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasScore() {
      boolean result;
      if ((this.bitField0 & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasMode() {
      boolean result;
      if ((this.bitField0 & 1024) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasFormat() {
      boolean result;
      if ((this.bitField0 & 64) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasExtra() {
      boolean result;
      if ((this.bitField0 & 128) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasEnabled() {
      boolean result;
      if ((this.bitField0 & 512) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasDetector() {
      boolean result;
      if ((this.bitField0 & 256) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final int getFormatValue() {
      // The stored number goes through CoroutineLaunchers.incrementCode, and a result of 0 becomes
      // 1, so this never returns 0; FormatVerifier uses the same call to accept numbers.
      int value = CoroutineLaunchers.incrementCode(this.formatValue);
      if (value == 0) {
         value = 1;
      }

      return value;
   }

   // Generated-message operations, selected by methodToInvoke.
   @Override
   public final Object v(int methodToInvoke, b2_2 arg) {
      switch (methodToInvoke - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            // The table lists FormatVerifier and StatusVerifier, the same lookups behind
            // getFormatValue and getStatusValue, and names Dimensions.class twice.
            Object[] objects = new Object[]{"", "", FormatVerifier.INSTANCE, "", "", "", StatusVerifier.INSTANCE, "", "", "", "", "", "",
                    "", Dimensions.class, "", "", Dimensions.class, "", "", "", "", "", "", "", ""};
            BarcodeResult defaultInstance = DEFAULT_INSTANCE;
            return new t3_2(defaultInstance, "", objects);
         case 3:
            return new BarcodeResult();
         case 4:
            return new RootBuilder(0);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Reached for methodToInvoke 2, which has no case of its own, and for any other
            // unhandled value; a non-null arg stores 1 and a null arg stores 0.
            this.memoizedIsInitialized = (byte)(arg != null ? 1 : 0);
            return null;
      }
   }

   public static final BarcodeResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getStatusValue() {
      // Same pattern as getFormatValue but with TransportRegistry.forNumber. A lookup result of 0
      // is reported as 1, matching StatusVerifier's rejection of numbers that give 0.
      int value = TransportRegistry.forNumber(this.statusCode);
      if (value == 0) {
         value = 1;
      }

      return value;
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final u0_2 getConfig() {
      u0_2 config = this.config;
      if (config == null) {
         // Unlike the message getters above, the fallback here comes from u0_2.x() rather than a
         // default instance from this package.
         config = u0_2.x();
      }

      return config;
   }

   // Makes the list writable (growing its capacity) before replacing the entry.
   public static final void setItem(BarcodeResult target, int index, Dimensions value) {
      i2_2 items = target.items;
      // When c() is false, the list is replaced by a copy from i(...) before writing. The new
      // capacity is 10 for an empty list and twice the size otherwise; for example, 4 entries give
      // 8.
      if (!items.c()) {
         int size = items.size();
         target.items = items.i(size == 0 ? 10 : size + size);
      }

      target.items.set(index, value);
   }

   static {
      // Creates the shared default instance before getDefaultInstance can be reached, and hands it
      // to b2_2.o together with this class.
      b2_2.o(BarcodeResult.class, DEFAULT_INSTANCE = new BarcodeResult());
   }
}

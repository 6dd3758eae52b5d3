/*
 * Builder for ScanSettings that starts from the shared default instance; the int constructor,
 * called with 0 from ScanSettings.v, ignores its argument.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class ScanSettingsBuilder extends x1_2 implements j3_2 {
   public ScanSettingsBuilder() {
      super(ScanSettings.getDefaultInstance());
   }

   public ScanSettingsBuilder(int ignored) {
      super(ScanSettings.getDefaultInstance());
   }
}

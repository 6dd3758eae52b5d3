/*
 * Routes header button clicks from fragments to per-screen actions, chosen by the kind number
 * fixed at construction. Kind 0 runs the header button action on a license fragment and then logs
 * the home screen view. Any kind other than 0 or 1 treats the fragment as a QR reader and calls
 * updateTorch on its scanner, but only when camera permission is granted. Each branch casts the
 * fragment field to the type it needs, so a kind must be paired with a fragment of that type or
 * the cast throws ClassCastException.
 */
package app.maas.coroutines;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.config.QrScannerController;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseFragment;
import jp.galtezo.app.maas.views.BaseNativeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BaseFragmentClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;
    public BaseFragmentClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }
    @Override
    public final void onClick(View view) {
        FirebaseAnalyticsManager firebaseAnalyticsManager;
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                BaseNativeFragment baseNativeFragment = (OpenSourceLicenseFragment) fragment;
                baseNativeFragment.onHeaderButtonClick();
                firebaseAnalyticsManager = baseNativeFragment.analyticsManager;
                if (firebaseAnalyticsManager != null) {
                    firebaseAnalyticsManager.logScreenView("MAAS-COMMON-HOME");
                    return;
                }
                return;
            case 1:
                OpenSourceLicenseFragment openSourceLicenseFragment = (OpenSourceLicenseFragment) fragment;
                return;
            default:
                QrCodeReaderFragment qrCodeReaderFragment = (QrCodeReaderFragment) fragment;
                // Without camera permission the click does nothing, and the scanner is read only
                // after permission is granted.
                if (ContextCompat.checkSelfPermission(qrCodeReaderFragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    QrScannerController codeScanner = qrCodeReaderFragment.codeScanner;
                    // A null scanner means the fragment's scanner property was never set. The
                    // Kotlin helper then throws an uninitialized-property exception, so the throw
                    // null after it is not reached.
                    if (codeScanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCodeScanner");
                        throw null;
                    }
                    codeScanner.updateTorch();
                }
                return;
        }
    }
}

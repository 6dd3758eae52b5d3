/*
 * Fragment that shows a camera preview behind a mask and crop frame for reading ticket QR codes.
 * onCreateView binds the layout, keeps the preview, mask, crop and cancel views, and builds a
 * QrScannerController wired to CodeDetectedHandler and FailedReadHandler. It then checks camera
 * permission: if granted, the scanner starts at once, and if denied with no rationale to show, a
 * retry dialog opens. onResume starts the scanner whenever permission is granted. The
 * scannerStarted flag, shared with startScanner, keeps each controller from starting twice.
 */
package app.maas.coroutines;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.config.QrScannerController;
import app.maas.GlobalLayoutListener;

import databinding.TicketQrCodeReaderBinding;

import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseFragment;
import jp.galtezo.app.maas.views.BaseWebViewFragment;
import jp.galtezo.app.maas.views.MaskView;

import kotlin.jvm.internal.Intrinsics;

public final class TicketQrCodeReaderFragment extends BaseFragment {

    /**
     * The four view fields are filled in onCreateView from the binding. Reads before that throw
     * UninitializedPropertyAccessException through the null checks.
     */
    public PreviewView previewView;
    public MaskView maskView;
    public View cropView;
    public TextView cancelButton;

    /**
     * Null until onCreateView builds it; getBinding throws before then.
     */
    public TicketQrCodeReaderBinding binding;
    /**
     * Created in onCreateView before the permission check. It is shown only when permission is
     * denied and no rationale is due.
     */
    public PermissionDialogFragment confirmDialog;
    /**
     * Replaced with a new controller on every onCreateView.
     */
    public QrScannerController codeScanner;
    /**
     * True once startScanner has run for the current controller. It is cleared when a new
     * controller is made.
     */
    public boolean scannerStarted;

    public static final int requestCode = 0;

    /**
     * Throws UninitializedPropertyAccessException naming _binding instead of returning null.
     */
    public final TicketQrCodeReaderBinding getBinding() {
        TicketQrCodeReaderBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    /**
     * Guarded by a flag so each scanner controller starts at most once, whether from view creation
     * or from resume; onCreateView clears the flag when it makes a new controller.
     */
    public final void startScanner() {
        if (this.scannerStarted) {
            return;
        }
        this.scannerStarted = true;
        // An unset controller throws UninitializedPropertyAccessException naming mCodeScanner,
        // with the flag already raised.
        QrScannerController qrScannerController = this.codeScanner;
        if (qrScannerController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCodeScanner");
            throw null;
        }
        // The camera is bound first, and the torch update follows on the same controller.
        qrScannerController.bindCamera();
        QrScannerController qrScannerController2 = this.codeScanner;
        if (qrScannerController2 != null) {
            qrScannerController2.updateTorch();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCodeScanner");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Runs the whole setup in this order: view lookup, binding, controller creation,
        // listeners, analytics and then the camera permission check.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_ticketqrcode_reader, viewGroup, false);
        // str always holds the ID being looked up, so when a lookup fails the exception at the end
        // names that view. For a missing crop_view, the message ends with crop_view's resource
        // name.
        int str = R.id.button_cancel;
        TextView cancelButtonView = (TextView) ViewBindings.findChildViewById(view, R.id.button_cancel);
        if (cancelButtonView != null) {
            str = R.id.button_cancel_layout;
            // The cancel layout, guidelines and descriptions are only checked for presence and are
            // not kept in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.button_cancel_layout)) != null) {
                str = R.id.crop_view;
                View cropFrame = ViewBindings.findChildViewById(view, R.id.crop_view);
                if (cropFrame != null) {
                    str = R.id.guideline_imageview_end;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_imageview_end)) != null) {
                        str = R.id.guideline_imageview_start;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_imageview_start)) != null) {
                            str = R.id.guidelinebottomleft;
                            if (ViewBindings.findChildViewById(view, R.id.guidelinebottomleft) != null) {
                                str = R.id.guidelinebottomright;
                                if (ViewBindings.findChildViewById(view, R.id.guidelinebottomright) != null) {
                                    str = R.id.guidelinetopleft;
                                    if (ViewBindings.findChildViewById(view, R.id.guidelinetopleft) != null) {
                                        str = R.id.guidelinetopright;
                                        if (ViewBindings.findChildViewById(view, R.id.guidelinetopright) != null) {
                                            str = R.id.mask_view;
                                            MaskView maskLayer = (MaskView) ViewBindings.findChildViewById(view, R.id.mask_view);
                                            if (maskLayer != null) {
                                                str = R.id.qrcode_description1;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.qrcode_description1)) != null) {
                                                    str = R.id.qrcode_description2;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.qrcode_description2)) != null) {
                                                        str = R.id.scanner_view;
                                                        PreviewView previewLayer = (PreviewView) ViewBindings.findChildViewById(view, R.id.scanner_view);
                                                        if (previewLayer != null) {
                                                            // The layout root must be a ConstraintLayout, or the
                                                            // cast throws ClassCastException.
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            binding = new TicketQrCodeReaderBinding(layout, cancelButtonView, cropFrame, maskLayer, previewLayer);
                                                            // root is the view this method returns at the end.
                                                            View root = getBinding().rootView;
                                                            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                                                            Bundle arguments = getArguments();
                                                            if (arguments != null) {
                                                                arguments.getBoolean("TICKETQR_IS_FACILITY");
                                                            }
                                                            // When the analytics singleton does not exist yet,
                                                            // t0_2.n is called with two messages, and instance
                                                            // is read either way.
                                                            if (FirebaseAnalyticsManager.instance == null) {
                                                                androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                                                            }
                                                            // analytics may be null, and every use below checks
                                                            // it first.
                                                            FirebaseAnalyticsManager analytics = FirebaseAnalyticsManager.instance;
                                                            PreviewView scannerView = getBinding().scannerView;
                                                            Intrinsics.checkNotNullExpressionValue(scannerView, "mBinding.scannerView");
                                                            this.previewView = scannerView;
                                                            MaskView maskView = getBinding().maskView;
                                                            Intrinsics.checkNotNullExpressionValue(maskView, "mBinding.maskView");
                                                            this.maskView = maskView;
                                                            View cropView = getBinding().cropView;
                                                            Intrinsics.checkNotNullExpressionValue(cropView, "mBinding.cropView");
                                                            this.cropView = cropView;
                                                            TextView cancelButton = getBinding().buttonCancel;
                                                            Intrinsics.checkNotNullExpressionValue(cancelButton, "mBinding.buttonCancel");
                                                            this.cancelButton = cancelButton;
                                                            androidx.fragment.app.FragmentActivity activity = requireActivity();
                                                            PreviewView previewView = this.previewView;
                                                            // previewView was assigned just above, so this check
                                                            // only satisfies the field's nullable type.
                                                            if (previewView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mPreviewView");
                                                                throw null;
                                                            }
                                                            // The handlers hold this fragment as their receiver.
                                                            // The controller gets the activity, the preview to
                                                            // draw into, the detection and failure callbacks,
                                                            // and a true flag.
                                                            this.codeScanner = new QrScannerController(activity, previewView,
                                                                    new CodeDetectedHandler(this),
                                                                    new FailedReadHandler(this),
                                                                    true
                                                            );
                                                            // Cleared for the new controller, so startScanner
                                                            // will run it even if a previous controller had
                                                            // started.
                                                            this.scannerStarted = false;
                                                            androidx.fragment.app.Fragment fragment = getParentFragment();
                                                            // The parent's loading state is turned off once the
                                                            // reader is shown; parents that are not web views
                                                            // are skipped.
                                                            if (fragment instanceof BaseWebViewFragment) {
                                                                ((BaseWebViewFragment) fragment).dispatchLoading(false);
                                                            }
                                                            View view2 = this.cropView;
                                                            if (view2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                                                                throw null;
                                                            }
                                                            // The listener receives this fragment and fires on
                                                            // layout passes of the crop view's tree.
                                                            view2.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(4, this));
                                                            FirebaseAnalyticsManager firebaseAnalyticsManager = analytics;
                                                            if (firebaseAnalyticsManager != null) {
                                                                firebaseAnalyticsManager.logScreenView("MAAS-TICKET-QRREAD");
                                                            }
                                                            TextView textView = this.cancelButton;
                                                            if (textView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mCancelButton");
                                                                throw null;
                                                            }
                                                            // The parent and analytics may both be null; the
                                                            // cancel listener checks both before use.
                                                            textView.setOnClickListener(new TicketReaderCancelListener(fragment, analytics, this));
                                                            this.confirmDialog = new PermissionDialogFragment(2, null);
                                                            // The state is read before the request, and the
                                                            // branch below acts on that earlier state.
                                                            // PERMISSION_GRANTED is 0, so any other value means
                                                            // not yet granted.
                                                            int permissionState = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
                                                            // The request is made with request code 2 on every
                                                            // call, whether or not permission is already held.
                                                            androidx.core.app.ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.CAMERA"}, 2);
                                                            if (permissionState != 0) {
                                                                // When the system says a rationale should be shown,
                                                                // nothing happens here. Otherwise a screen view is
                                                                // logged and the retry dialog is shown. Either way
                                                                // the scanner stays stopped until onResume finds the
                                                                // permission granted.
                                                                if (!requireActivity().shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                                                                    if (FirebaseAnalyticsManager.instance == null) {
                                                                        androidx.fragment.app.t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                                                                    }
                                                                    // Read again from the singleton rather than reusing
                                                                    // the earlier analytics value.
                                                                    FirebaseAnalyticsManager dialogAnalytics = FirebaseAnalyticsManager.instance;
                                                                    if (dialogAnalytics != null) {
                                                                        dialogAnalytics.logScreenView("MAAS-COMMON-CAMERA-SETTING-DIALOG");
                                                                    }
                                                                    PermissionDialogFragment dialog = this.confirmDialog;
                                                                    if (dialog == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mConfirmDialogFragment");
                                                                        throw null;
                                                                    }
                                                                    dialog.show(requireActivity().getSupportFragmentManager(), "camera retry");
                                                                }
                                                            } else {
                                                                // Permission was already held, so the scanner starts
                                                                // now. A later onResume then returns early through
                                                                // the flag.
                                                                startScanner();
                                                            }
                                                            root.setOnTouchListener(new PerformClickTouchListener(1));
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup in the chain above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(str)));
    }

    /**
     * Starts the scanner on each resume that has camera permission, before calling super. This is
     * how the scanner starts when permission is granted after view creation. The flag turns the
     * call into a no-op when onCreateView already started it.
     */
    @Override
    public final void onResume() {
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startScanner();
        }
        super.onResume();
    }
}

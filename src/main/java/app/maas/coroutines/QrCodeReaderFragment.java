/*
 * Drives a camera QR scanning screen. onCreateView inflates the layout, verifies every required
 * child view, builds the binding and copies its views into fields. It then creates a
 * QrScannerController fed by OnCodeDetectedAdapter and OnReadFailedAdapter, and sets which views
 * are visible from the CYCLE_NUMBER argument. Camera permission is checked there: with permission,
 * startScanning binds the camera at once; without it, a settings dialog may be shown, and onResume
 * starts scanning once permission is granted. The scanStarted flag, reset for each new controller,
 * keeps those two paths from binding the camera twice.
 */
package app.maas.coroutines;

import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t0_2;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import databinding.FragmentQrcodeReaderBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseFragment;
import jp.galtezo.app.maas.views.BaseWebViewFragment;
import jp.galtezo.app.maas.views.MaskView;
import app.maas.GlobalLayoutListener;
import app.config.ListenerAdapter;
import app.config.QrScannerController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads of the view, scanner and dialog fields in this class are each preceded by a null check
 * that throws UninitializedPropertyAccessException, so using them before onCreateView fails at
 * once with the property named instead of with a bare NullPointerException.
 */
public final class QrCodeReaderFragment extends BaseFragment {

    /**
     * Used only as the first argument of the ID button's ActionClickListener; the cancel button
     * passes 1 in the same position.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Stays empty unless the fragment arguments hold a non-null CYCLE_NUMBER string. onCreateView
     * treats any non-empty value as cycle mode, and an empty one, including an argument that is
     * present but empty, as the normal scanning mode.
     */
    public String cycleNumber = "";
    /**
     * Replaced in each onCreateView with a controller built from the activity, the preview view
     * and both callback adapters; startScanning is the only place in this class that binds it to
     * the camera.
     */
    public QrScannerController codeScanner;
    /**
     * These view fields are copies of the binding's views taken in onCreateView, so they point at
     * the same objects the binding holds and are all replaced together when the view is recreated.
     */
    public PreviewView previewView;
    public MaskView maskView;
    /**
     * Its view tree observer gets the GlobalLayoutListener added in onCreateView.
     */
    public View cropView;
    public Button idButton;
    public ImageView unlockText;
    /**
     * The cycle-number row and its text are shown only in cycle mode, where cycleNumberText
     * displays cycleNumber unchanged.
     */
    public LinearLayout cycleNumberLayout;
    public TextView cycleNumberText;
    public ImageView qrExplainText;
    /**
     * Each of these three buttons gets its click listener in onCreateView, after the visibility
     * setup for the current mode.
     */
    public ImageButton cancelButton;
    public ImageButton torchButton;
    public ImageButton qrcodeTab;
    /**
     * Created in each onCreateView and shown only when camera permission is not held and the
     * activity reports no rationale to show.
     */
    public PermissionDialogFragment confirmDialog;
    /**
     * Assigned only after all fifteen child views are found; read it through getBinding, which
     * rejects a binding that is not yet set.
     */
    public FragmentQrcodeReaderBinding _binding;
    /**
     * Set by the first startScanning call, so the preview is started at most once per scanner
     * controller; onCreateView clears it when it makes a new controller.
     */
    public boolean scanStarted;

    /**
     * Before onCreateView has assigned _binding this throws UninitializedPropertyAccessException;
     * the throw null after that call is never reached because the intrinsic itself throws.
     */
    public final FragmentQrcodeReaderBinding getBinding() {
        FragmentQrcodeReaderBinding binding = this._binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        return binding;
    }

    /**
     * Can be reached both from onCreateView, when permission is already held, and from onResume. The
     * flag keeps the second of those calls from starting the preview again.
     */
    public final void startScanning() {
        if (this.scanStarted) {
            return;
        }

        this.scanStarted = true;
        QrScannerController controller = this.codeScanner;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCodeScanner");
            throw null;
        }

        // Both callers are lifecycle callbacks, so bindCamera runs on the main thread.
        controller.bindCamera();
    }

    /**
     * Returns the inflated root on success. If any required child view is absent, it throws
     * NullPointerException naming that view, before the binding, scanner, listeners or permission
     * request are set up.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters; the fragment
        // manager attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_qrcode_reader, container, false);
        // i is set to each ID just before its lookup, so when a lookup returns null the nested ifs
        // fall through to the end with i still naming that view. Example: if crop_view is absent,
        // the four lookups before it succeed, i holds R.id.crop_view, and the thrown message ends
        // with crop_view's full resource name.
        int i = R.id.button_area;
        LinearLayout buttonArea = (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_area);
        if (buttonArea != null) {
            i = R.id.button_cancel;
            ImageButton buttonCancel = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_cancel);
            if (buttonCancel != null) {
                i = R.id.button_id;
                Button buttonId = (Button) ViewBindings.findChildViewById(view, R.id.button_id);
                if (buttonId != null) {
                    i = R.id.button_torch;
                    ImageButton buttonTorch = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_torch);
                    if (buttonTorch != null) {
                        i = R.id.crop_view;
                        View cropView = ViewBindings.findChildViewById(view, R.id.crop_view);
                        if (cropView != null) {
                            i = R.id.cycle_number_layout;
                            LinearLayout cycleNumberLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cycle_number_layout);
                            if (cycleNumberLayout != null) {
                                i = R.id.cycle_number_text;
                                TextView cycleNumberText = (TextView) ViewBindings.findChildViewById(view, R.id.cycle_number_text);
                                if (cycleNumberText != null) {
                                    i = R.id.explain_text;
                                    ImageView explainText = (ImageView) ViewBindings.findChildViewById(view, R.id.explain_text);
                                    if (explainText != null) {
                                        i = R.id.guideline_imageview_end;
                                        Guideline guidelineImageviewEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_imageview_end);
                                        if (guidelineImageviewEnd != null) {
                                            i = R.id.guideline_imageview_start;
                                            Guideline guidelineImageviewStart = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_imageview_start);
                                            if (guidelineImageviewStart != null) {
                                                i = R.id.mask_view;
                                                MaskView maskView = (MaskView) ViewBindings.findChildViewById(view, R.id.mask_view);
                                                if (maskView != null) {
                                                    i = R.id.qr_explain;
                                                    ImageView qrExplain = (ImageView) ViewBindings.findChildViewById(view, R.id.qr_explain);
                                                    if (qrExplain != null) {
                                                        i = R.id.qrcode_tab;
                                                        ImageButton qrcodeTab = (ImageButton) ViewBindings.findChildViewById(view, R.id.qrcode_tab);
                                                        if (qrcodeTab != null) {
                                                            i = R.id.scanner_view;
                                                            PreviewView scannerView = (PreviewView) ViewBindings.findChildViewById(view, R.id.scanner_view);
                                                            if (scannerView != null) {
                                                                i = R.id.unlock_text;
                                                                ImageView unlockText = (ImageView) ViewBindings.findChildViewById(view, R.id.unlock_text);
                                                                if (unlockText != null) {
                                                                    // The root is cast to ConstraintLayout, so the
                                                                    // layout's top element has to be one or this line
                                                                    // throws ClassCastException.
                                                                    FragmentQrcodeReaderBinding binding = new FragmentQrcodeReaderBinding((ConstraintLayout) view, buttonArea, buttonCancel, buttonId, buttonTorch, cropView, cycleNumberLayout, cycleNumberText, explainText, guidelineImageviewEnd, guidelineImageviewStart, maskView, qrExplain, qrcodeTab, scannerView, unlockText);
                                                                    this._binding = binding;
                                                                    // root is the same view passed as the first argument
                                                                    // of the binding constructor, and it is what this
                                                                    // method returns.
                                                                    View root = getBinding().root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                                                                    // With no arguments bundle, or no CYCLE_NUMBER key,
                                                                    // cycleNumber keeps its empty default and the normal
                                                                    // layout is used; only a non-null string replaces
                                                                    // it.
                                                                    Bundle arguments = getArguments();
                                                                    if (arguments != null) {
                                                                        String cycle = arguments.getString("CYCLE_NUMBER");
                                                                        if (cycle != null) {
                                                                            this.cycleNumber = cycle;
                                                                        }
                                                                    }

                                                                    // If the analytics singleton has not been created,
                                                                    // t0_2.n is called with these two messages. The
                                                                    // value read on the next line may still be null, and
                                                                    // its one use in this method checks for that.
                                                                    if (FirebaseAnalyticsManager.instance == null) {
                                                                        t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                                                                    }

                                                                    FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
                                                                    // Each binding view is copied into its field after
                                                                    // an Intrinsics not-null check whose message names
                                                                    // the binding property, so a null view fails here
                                                                    // with that name rather than later at first use.
                                                                    PreviewView boundScannerView = (PreviewView) getBinding().scannerView;
                                                                    Intrinsics.checkNotNullExpressionValue(boundScannerView, "mBinding.scannerView");
                                                                    // This PreviewView is passed to QrScannerController
                                                                    // a few lines below.
                                                                    this.previewView = boundScannerView;
                                                                    MaskView boundMaskView = (MaskView) getBinding().maskView;
                                                                    Intrinsics.checkNotNullExpressionValue(boundMaskView, "mBinding.maskView");
                                                                    this.maskView = boundMaskView;
                                                                    View boundCropView = getBinding().cropView;
                                                                    Intrinsics.checkNotNullExpressionValue(boundCropView, "mBinding.cropView");
                                                                    this.cropView = boundCropView;
                                                                    Button boundIdButton = (Button) getBinding().buttonId;
                                                                    Intrinsics.checkNotNullExpressionValue(boundIdButton, "mBinding.buttonId");
                                                                    this.idButton = boundIdButton;
                                                                    ImageView boundUnlockText = (ImageView) getBinding().unlockText;
                                                                    Intrinsics.checkNotNullExpressionValue(boundUnlockText, "mBinding.unlockText");
                                                                    this.unlockText = boundUnlockText;
                                                                    LinearLayout boundCycleNumberLayout = getBinding().cycleNumberLayout;
                                                                    Intrinsics.checkNotNullExpressionValue(boundCycleNumberLayout, "mBinding.cycleNumberLayout");
                                                                    this.cycleNumberLayout = boundCycleNumberLayout;
                                                                    TextView boundCycleNumberText = getBinding().cycleNumberText;
                                                                    Intrinsics.checkNotNullExpressionValue(boundCycleNumberText, "mBinding.cycleNumberText");
                                                                    this.cycleNumberText = boundCycleNumberText;
                                                                    ImageView boundQrExplain = getBinding().qrExplain;
                                                                    Intrinsics.checkNotNullExpressionValue(boundQrExplain, "mBinding.qrExplain");
                                                                    this.qrExplainText = boundQrExplain;
                                                                    ImageButton boundCancelButton = getBinding().buttonCancel;
                                                                    Intrinsics.checkNotNullExpressionValue(boundCancelButton, "mBinding.buttonCancel");
                                                                    this.cancelButton = boundCancelButton;
                                                                    ImageButton boundTorchButton = getBinding().buttonTorch;
                                                                    Intrinsics.checkNotNullExpressionValue(boundTorchButton, "mBinding.buttonTorch");
                                                                    this.torchButton = boundTorchButton;
                                                                    ImageButton boundQrcodeTab = getBinding().qrcodeTab;
                                                                    Intrinsics.checkNotNullExpressionValue(boundQrcodeTab, "mBinding.qrcodeTab");
                                                                    this.qrcodeTab = boundQrcodeTab;
                                                                    // requireActivity throws IllegalStateException when
                                                                    // the fragment has no activity; the same call
                                                                    // supplies the activity for the controller, the
                                                                    // flashState owner, the permission request and the
                                                                    // dialog's fragment manager.
                                                                    FragmentActivity activity = requireActivity();
                                                                    PreviewView previewView = this.previewView;
                                                                    if (previewView == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mPreviewView");
                                                                        throw null;
                                                                    }

                                                                    // Each adapter keeps this fragment as its receiver.
                                                                    // On a detected code or a failed read it calls
                                                                    // dispatchLoading(false) on a BaseWebViewFragment
                                                                    // parent and, only while the fragment still has an
                                                                    // activity, posts the follow-up runnable to the UI
                                                                    // thread.
                                                                    this.codeScanner = new QrScannerController(activity, previewView, new OnCodeDetectedAdapter(this), new OnReadFailedAdapter(this), false);
                                                                    // A fresh controller has not bound the camera yet,
                                                                    // so the flag is cleared to let startScanning run
                                                                    // once for it; if the flag kept its old true value,
                                                                    // a recreated view would never start its preview.
                                                                    this.scanStarted = false;
                                                                    // The parent is read once and reused:
                                                                    // dispatchLoading(false) is called on it now when it
                                                                    // is a BaseWebViewFragment, and it is passed to both
                                                                    // ActionClickListeners below.
                                                                    Fragment parent = getParentFragment();
                                                                    if (parent instanceof BaseWebViewFragment) {
                                                                        ((BaseWebViewFragment) parent).dispatchLoading(false);
                                                                    }

                                                                    if (this.cropView == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                                                                        throw null;
                                                                    }

                                                                    // A global layout listener fires after layout
                                                                    // passes, once the crop view has its measured size
                                                                    // and position; a new one is added on every
                                                                    // onCreateView.
                                                                    this.cropView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(2, this));
                                                                    // Cycle mode applies when the argument gave a
                                                                    // non-empty number: the tab, ID button and unlock
                                                                    // text are hidden, the cycle row and QR explanation
                                                                    // are shown, and a screen view is logged. Example: a
                                                                    // five-character CYCLE_NUMBER gives length 5, so
                                                                    // this branch runs and cycleNumberText shows those
                                                                    // characters; an absent key leaves length 0 and
                                                                    // takes the else branch.
                                                                    if (this.cycleNumber.length() > 0) {
                                                                        // Skipped when the analytics singleton is absent;
                                                                        // the normal branch logs no screen view at all.
                                                                        if (firebaseAnalyticsManager != null) {
                                                                            firebaseAnalyticsManager.logScreenView("MAAS-SHARECYCLE-UNLOCKQR");
                                                                        }

                                                                        if (this.qrcodeTab == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mTabLayout");
                                                                            throw null;
                                                                        }

                                                                        this.qrcodeTab.setVisibility(View.GONE);
                                                                        if (this.idButton == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mIdButton");
                                                                            throw null;
                                                                        }

                                                                        this.idButton.setVisibility(View.GONE);
                                                                        if (this.unlockText == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mUnlockText");
                                                                            throw null;
                                                                        }

                                                                        this.unlockText.setVisibility(View.GONE);
                                                                        if (this.cycleNumberLayout == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mCycleNumberLayout");
                                                                            throw null;
                                                                        }

                                                                        this.cycleNumberLayout.setVisibility(View.VISIBLE);
                                                                        if (this.cycleNumberText == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mCycleNumberText");
                                                                            throw null;
                                                                        }

                                                                        // The text is set from cycleNumber exactly as
                                                                        // received, with no formatting.
                                                                        this.cycleNumberText.setText(this.cycleNumber);
                                                                        if (this.qrExplainText == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mQrExplainText");
                                                                            throw null;
                                                                        }

                                                                        this.qrExplainText.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        // Normal mode sets exactly the opposite visibility
                                                                        // for the same five views.
                                                                        if (this.qrcodeTab == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mTabLayout");
                                                                            throw null;
                                                                        }

                                                                        this.qrcodeTab.setVisibility(View.VISIBLE);
                                                                        if (this.idButton == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mIdButton");
                                                                            throw null;
                                                                        }

                                                                        this.idButton.setVisibility(View.VISIBLE);
                                                                        if (this.unlockText == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mUnlockText");
                                                                            throw null;
                                                                        }

                                                                        this.unlockText.setVisibility(View.VISIBLE);
                                                                        if (this.cycleNumberLayout == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mCycleNumberLayout");
                                                                            throw null;
                                                                        }

                                                                        this.cycleNumberLayout.setVisibility(View.GONE);
                                                                        if (this.qrExplainText == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mQrExplainText");
                                                                            throw null;
                                                                        }

                                                                        this.qrExplainText.setVisibility(View.GONE);
                                                                    }

                                                                    if (this.idButton == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mIdButton");
                                                                        throw null;
                                                                    }

                                                                    // The ID and cancel buttons share
                                                                    // ActionClickListener and differ only in the first
                                                                    // argument, DEFAULT_ZERO versus 1; both also receive
                                                                    // this fragment and the parent read above, which may
                                                                    // be null.
                                                                    this.idButton.setOnClickListener(new ActionClickListener(DEFAULT_ZERO, parent, this));
                                                                    if (this.cancelButton == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mCancelButton");
                                                                        throw null;
                                                                    }

                                                                    this.cancelButton.setOnClickListener(new ActionClickListener(1, parent, this));
                                                                    if (this.torchButton == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mTorchButton");
                                                                        throw null;
                                                                    }

                                                                    // The torch icon is reset to button_torch_on each
                                                                    // time the view is created, decoded from resources
                                                                    // on the main thread.
                                                                    this.torchButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.button_torch_on));
                                                                    if (this.torchButton == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mTorchButton");
                                                                        throw null;
                                                                    }

                                                                    this.torchButton.setOnClickListener(new BaseFragmentClickListener(this, 2));
                                                                    // flashState is read from the controller created
                                                                    // above, so this observer follows the current
                                                                    // controller; a later onCreateView observes the new
                                                                    // one.
                                                                    QrScannerController controller = this.codeScanner;
                                                                    if (controller == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mCodeScanner");
                                                                        throw null;
                                                                    }

                                                                    // The observer is registered with the activity as
                                                                    // owner, not this fragment, and ListenerAdapter
                                                                    // receives this fragment with the code 2.
                                                                    controller.flashState.observe(requireActivity(), new ListenerAdapter(2, this));
                                                                    // A new dialog instance replaces any earlier one
                                                                    // each time the view is created.
                                                                    this.confirmDialog = new PermissionDialogFragment(2, null);
                                                                    // The result is compared with 0, which is
                                                                    // PackageManager.PERMISSION_GRANTED, so the branch
                                                                    // below runs when permission is not held.
                                                                    int hasCameraPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
                                                                    // ActivityCompat sends the request through the
                                                                    // activity, so the answer arrives at the activity's
                                                                    // permission-result callback with request code 2.
                                                                    ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.CAMERA"}, 2);
                                                                    if (hasCameraPermission != 0) {
                                                                        // When the rationale would not be shown, the system
                                                                        // prompt may not appear at all, so the app's own
                                                                        // settings dialog is shown instead. If a rationale
                                                                        // is available, nothing more happens here. Scanning
                                                                        // then starts later from onResume once permission is
                                                                        // granted.
                                                                        if (!requireActivity().shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                                                                            // Logging is skipped if the singleton is still
                                                                            // absent, but the dialog is shown either way.
                                                                            if (FirebaseAnalyticsManager.instance == null) {
                                                                                t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                                                                            }

                                                                            FirebaseAnalyticsManager analytics = FirebaseAnalyticsManager.instance;
                                                                            if (analytics != null) {
                                                                                analytics.logScreenView("MAAS-COMMON-CAMERA-SETTING-DIALOG");
                                                                            }

                                                                            DialogFragment dialog = this.confirmDialog;
                                                                            if (dialog == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mConfirmDialogFragment");
                                                                                throw null;
                                                                            }

                                                                            // Shown with the tag camera retry through the
                                                                            // activity's fragment manager, not this fragment's
                                                                            // child manager.
                                                                            dialog.show(requireActivity().getSupportFragmentManager(), "camera retry");
                                                                        }
                                                                    } else {
                                                                        // Permission is already held, so the preview starts
                                                                        // now; the onResume that follows finds scanStarted
                                                                        // true and returns without binding again.
                                                                        this.startScanning();
                                                                    }

                                                                    root.setOnTouchListener(new PerformClickTouchListener(0));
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
            }
        }

        // Reached only when a lookup returned null; getResourceName turns i into the
        // package:type/entry form appended to the message.
        String prefix = "Missing required view with ID: ";
        String idName = view.getResources().getResourceName(i);
        throw new NullPointerException(prefix.concat(idName));
    }

    /**
     * Runs on every resume, including the return from a permission prompt or the settings dialog,
     * so a grant made after onCreateView starts scanning here. If the preview has already started,
     * startScanning returns at once; if permission is still not held, nothing happens until a
     * later resume.
     */
    @Override
    public final void onResume() {
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            this.startScanning();
        }

        // marks the lifecycle callback as handled
        super.onResume();
    }
}

/*
 * Global layout callback shared by several screens, where a constant kind chooses which target it
 * sizes once real view heights are known. Kind 0 records the main activity's tab bar height and
 * passes it to the web view margin setter. Kind 1 sizes CylaToFragment's bottom sheet from its
 * info area, and kind 3 sizes SharecyclePortMapFragment's detail sheet and web view area. Kind 2
 * and the default kind hand a QR reader's crop view bounds to its scanner and mask view. Branches
 * throw an uninitialized property exception when a view or behavior they need is still null.
 */
package app.maas;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import jp.galtezo.app.maas.MainActivity;
import jp.galtezo.app.maas.views.BottomSheetLinerLayout;
import jp.galtezo.app.maas.views.MaskView;

import app.config.QrScannerController;
import app.maas.coroutines.CylaToFragment;
import app.maas.coroutines.QrCodeReaderFragment;
import app.maas.coroutines.SharecyclePortMapFragment;
import app.maas.coroutines.TicketQrCodeReaderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chooses the branch in onGlobalLayout; the target must have the matching type or the cast
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * MainActivity for kind 0, CylaToFragment for 1, QrCodeReaderFragment for 2,
     * SharecyclePortMapFragment for 3, and TicketQrCodeReaderFragment for any other kind.
     */
    public final Object target;

    public GlobalLayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Zero means no height has been captured; once a nonzero height is stored, later
                // passes skip this branch and later size changes of the tab bar are not picked up.
                // A view still measuring 0 leaves the field at 0, so the next pass tries again.
                if (mainActivity.tabHeight == 0) {
                    View view2 = mainActivity.tabView;
                    if (view2 != null) {
                        mainActivity.tabHeight = view2.getHeight();
                        // The measured height is in pixels, so the margin setter receives a pixel
                        // value.
                        mainActivity.setWebViewBottomMargin(mainActivity.tabHeight);
                        return;
                    }
                    // throwUninitializedPropertyAccessException always throws, so the throw
                    // statement after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mTabView");
                    throw null;
                }
                return;
            case 1:
                CylaToFragment cylaToFragment = (CylaToFragment) this.target;
                // The work runs only while layoutPending is set, and the flag is cleared at the
                // end, so each setting of the flag leads to one sizing and one expand or collapse.
                if (cylaToFragment.layoutPending) {
                    int infoAreaHeight = cylaToFragment.mInfoAreaHeight;
                    View infoArea = cylaToFragment.infoArea;
                    if (infoArea == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBusStopInfoArea");
                        throw null;
                    }
                    // The peek height is recomputed only when the info area's measured height
                    // differs from the cached mInfoAreaHeight, so identical layout passes skip
                    // setPeekHeight.
                    if (infoAreaHeight != infoArea.getHeight()) {
                        View infoArea2 = cylaToFragment.infoArea;
                        if (infoArea2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBusStopInfoArea");
                            throw null;
                        }
                        cylaToFragment.mInfoAreaHeight = infoArea2.getHeight();
                        float density = cylaToFragment.requireContext().getResources().getDisplayMetrics().density;
                        float areaHeight = cylaToFragment.mInfoAreaHeight;
                        // Both heights add a fixed dp offset to the info area's pixel height: with
                        // density 2.0 and a 100 px info area, expanded is 280*2+100 = 660 px and
                        // collapsed is 40*2+100 = 180 px, with the cast dropping any fraction.
                        cylaToFragment.expandedHeight = (int) (280 * density + areaHeight);
                        int collapsedHeight = cylaToFragment.collapsedHeight = (int) (40 * density + areaHeight);
                        BottomSheetBehavior<BottomSheetLinerLayout> bottomSheetBehavior = cylaToFragment.bottomSheetBehavior;
                        if (bottomSheetBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetBehavior");
                            throw null;
                        }
                        // Only the collapsed height becomes the peek height; expandedHeight is
                        // only stored here.
                        bottomSheetBehavior.setPeekHeight(collapsedHeight);
                    }
                    // A sheetState of 2 collapses the sheet; any other value expands it, including
                    // on the first pass.
                    if (cylaToFragment.sheetState != 2) {
                        cylaToFragment.expandBottomSheet();
                    } else {
                        cylaToFragment.collapseBottomSheet();
                    }
                    // initialized is set after every completed pass, whether or not the heights
                    // changed.
                    cylaToFragment.initialized = true;
                    cylaToFragment.layoutPending = false;
                }
                return;
            case 2:
                QrCodeReaderFragment qrCodeReaderFragment = (QrCodeReaderFragment) this.target;
                Intrinsics.checkNotNullParameter(qrCodeReaderFragment, "this$0");
                View view4 = qrCodeReaderFragment.cropView;
                if (view4 != null) {
                    int left = view4.getLeft();
                    View view5 = qrCodeReaderFragment.cropView;
                    if (view5 != null) {
                        int top = view5.getTop();
                        View view6 = qrCodeReaderFragment.cropView;
                        if (view6 != null) {
                            int right = view6.getRight();
                            View view7 = qrCodeReaderFragment.cropView;
                            if (view7 != null) {
                                // The crop view's left, top, right and bottom are relative to its
                                // parent, so the rectangle is in the parent's coordinates, not the
                                // screen's.
                                Rect rect = new Rect(left, top, right, view7.getBottom());
                                QrScannerController codeScanner = qrCodeReaderFragment.codeScanner;
                                if (codeScanner != null) {
                                    // One Rect instance serves as the analyzer's scan region and
                                    // as the mask's crop area, so both always describe the same
                                    // bounds.
                                    codeScanner.analyzer.scanRegion = rect;
                                    MaskView maskView = qrCodeReaderFragment.maskView;
                                    if (maskView != null) {
                                        maskView.cropRect = rect;
                                        // postInvalidate schedules a redraw of the mask with the
                                        // new rectangle and may be called from any thread.
                                        maskView.postInvalidate();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mMaskView");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mCodeScanner");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                throw null;
            // peekHeightNone caches the detail info area's height, and the sheet is resized only
            // when the measured height differs from it.
            case 3:
                SharecyclePortMapFragment sharecyclePortMapFragment = (SharecyclePortMapFragment) this.target;
                int i2 = sharecyclePortMapFragment.peekHeightNone;
                View view8 = sharecyclePortMapFragment.portDetailInfoArea;
                if (view8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPortDetailInfoArea");
                    throw null;
                } else if (i2 != view8.getHeight()) {
                    View view9 = sharecyclePortMapFragment.portDetailInfoArea;
                    if (view9 != null) {
                        sharecyclePortMapFragment.peekHeightNone = view9.getHeight();
                        // Peek height is the info area height plus 30 dp: on a density 3.0 screen
                        // with a 120 px area it is 30*3+120 = 210 px, with the cast dropping any
                        // fraction.
                        int peekHeight = sharecyclePortMapFragment.peekHeight = (int) (30 * sharecyclePortMapFragment.requireContext().getResources().getDisplayMetrics().density + sharecyclePortMapFragment.peekHeightNone);
                        BottomSheetBehavior<BottomSheetLinerLayout> bottomSheetBehavior2 = sharecyclePortMapFragment.bottomSheetBehavior;
                        if (bottomSheetBehavior2 != null) {
                            bottomSheetBehavior2.setPeekHeight(peekHeight);
                            View webViewArea = sharecyclePortMapFragment.webViewArea;
                            if (webViewArea == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPortDetailWebViewArea");
                                throw null;
                            }
                            ViewGroup.LayoutParams layoutParams = webViewArea.getLayoutParams();
                            View mapWrapArea = sharecyclePortMapFragment.mapWrapArea;
                            if (mapWrapArea == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMapWrapArea");
                                throw null;
                            }
                            // The web view area takes the map area's height minus the peek height,
                            // for example 1500 - 210 = 1290 px.
                            layoutParams.height = mapWrapArea.getHeight() - sharecyclePortMapFragment.peekHeight;
                            sharecyclePortMapFragment.isInit = true;
                            // Without a flagged port id the detail sheet collapses; otherwise the
                            // port detail is hidden and the flag is cleared, so the next resize
                            // collapses instead.
                            if (!sharecyclePortMapFragment.hasPortId) {
                                sharecyclePortMapFragment.collapseDetailSheet();
                                return;
                            } else {
                                sharecyclePortMapFragment.hidePortDetail();
                                sharecyclePortMapFragment.hasPortId = false;
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetBehavior");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mPortDetailInfoArea");
                    throw null;
                } else {
                    return;
                }
            // Any kind other than 0 to 3 is treated as the ticket QR reader; its steps match kind
            // 2 but use TicketQrCodeReaderFragment's fields.
            default:
                TicketQrCodeReaderFragment ticketQrCodeReaderFragment = (TicketQrCodeReaderFragment) this.target;
                Intrinsics.checkNotNullParameter(ticketQrCodeReaderFragment, "this$0");
                View view10 = ticketQrCodeReaderFragment.cropView;
                if (view10 != null) {
                    int left2 = view10.getLeft();
                    View view11 = ticketQrCodeReaderFragment.cropView;
                    if (view11 != null) {
                        int top2 = view11.getTop();
                        View view12 = ticketQrCodeReaderFragment.cropView;
                        if (view12 != null) {
                            int right2 = view12.getRight();
                            View view13 = ticketQrCodeReaderFragment.cropView;
                            if (view13 != null) {
                                Rect rect2 = new Rect(left2, top2, right2, view13.getBottom());
                                QrScannerController codeScanner2 = ticketQrCodeReaderFragment.codeScanner;
                                if (codeScanner2 != null) {
                                    codeScanner2.analyzer.scanRegion = rect2;
                                    MaskView maskView2 = ticketQrCodeReaderFragment.maskView;
                                    if (maskView2 != null) {
                                        maskView2.cropRect = rect2;
                                        maskView2.postInvalidate();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mMaskView");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mCodeScanner");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCropView");
                throw null;
        }
    }
}

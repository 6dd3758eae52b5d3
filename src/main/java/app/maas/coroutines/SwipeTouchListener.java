/*
 * Turns vertical swipes into bottom-sheet actions on one of two fragments, chosen by the type
 * given at construction. Types 0 and 1 both act on SharecyclePortMapFragment with the same logic,
 * and any other value acts on CylaToFragment. ACTION_DOWN stores the finger's Y in the fragment's
 * touchStartY, and ACTION_UP compares the release Y with it, acting only when the two are at least
 * 200 pixels apart. Every event, moves included, ends with performClick and a return of true.
 */
package app.maas.coroutines;

import android.view.MotionEvent;
import android.view.View;

import jp.galtezo.app.maas.views.BaseNativeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * Must match the fragment's class: 0 or 1 need SharecyclePortMapFragment and anything else
     * needs CylaToFragment, or the cast throws.
     */
    public final int type;
    public final BaseNativeFragment fragment;

    public SwipeTouchListener(BaseNativeFragment baseNativeFragment, int i) {
        this.type = i;
        this.fragment = baseNativeFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                SharecyclePortMapFragment sharecyclePortMapFragment = (SharecyclePortMapFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment, "this$0");
                // getAction is compared unmasked, so secondary-pointer down and up events match
                // neither constant and change nothing.
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP) {
                        float y = motionEvent.getY();
                        float f = sharecyclePortMapFragment.touchStartY;
                        // Y grows downward. Start 300 and release 550 is a 250 downward swipe and
                        // collapses the detail sheet, while start 550 and release 300 is 250
                        // upward and hides the port detail. A 150 move either way does nothing.
                        if (f < y) {
                            if (y - f >= 200.0f) {
                                sharecyclePortMapFragment.collapseDetailSheet();
                                break;
                            }
                        } else if (f - y >= 200.0f) {
                            sharecyclePortMapFragment.hidePortDetail();
                            break;
                        }
                    }
                } else {
                    sharecyclePortMapFragment.touchStartY = motionEvent.getY();
                    break;
                }
                break;
            case 1:
                // Same handling as type 0, against the same fragment class.
                SharecyclePortMapFragment sharecyclePortMapFragment2 = (SharecyclePortMapFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment2, "this$0");
                int action2 = motionEvent.getAction();
                if (action2 != MotionEvent.ACTION_DOWN) {
                    if (action2 == MotionEvent.ACTION_UP) {
                        float y2 = motionEvent.getY();
                        float f2 = sharecyclePortMapFragment2.touchStartY;
                        if (f2 < y2) {
                            if (y2 - f2 >= 200.0f) {
                                sharecyclePortMapFragment2.collapseDetailSheet();
                                break;
                            }
                        } else if (f2 - y2 >= 200.0f) {
                            sharecyclePortMapFragment2.hidePortDetail();
                            break;
                        }
                    }
                } else {
                    sharecyclePortMapFragment2.touchStartY = motionEvent.getY();
                    break;
                }
                break;
            default:
                CylaToFragment cylaToFragment = (CylaToFragment) this.fragment;
                Intrinsics.checkNotNullParameter(cylaToFragment, "this$0");
                int action3 = motionEvent.getAction();
                if (action3 != MotionEvent.ACTION_DOWN) {
                    if (action3 == MotionEvent.ACTION_UP) {
                        float y3 = motionEvent.getY();
                        float f3 = cylaToFragment.touchStartY;
                        if (f3 < y3) {
                            if (y3 - f3 >= 200.0f) {
                                // Here sheetState also gates each swipe: a long downward swipe
                                // collapses only when sheetState is not 2, and a long upward one
                                // expands only when it is not 3.
                                if (cylaToFragment.sheetState != 2) {
                                    cylaToFragment.collapseBottomSheet();
                                    break;
                                }
                            }
                        } else if (f3 - y3 >= 200.0f && cylaToFragment.sheetState != 3) {
                            cylaToFragment.expandBottomSheet();
                            break;
                        }
                    }
                } else {
                    cylaToFragment.touchStartY = motionEvent.getY();
                    break;
                }
                break;
        }
        // performClick runs for every event so that click handling, including accessibility click
        // actions, still reaches the view.
        view.performClick();
        // Returning true marks each event as consumed, so the view's own onTouchEvent does not
        // receive it.
        return true;
    }
}

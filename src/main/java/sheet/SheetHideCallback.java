/*
 * A ViewHelper callback that holds a bottom sheet behavior and a hideable flag, both set in the
 * constructor. It declares no methods of its own.
 */
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import widget.ViewHelper;

public final class SheetHideCallback implements ViewHelper.Callback {
    public final BottomSheetBehavior behavior;
    public final boolean hideable;

    public SheetHideCallback(BottomSheetBehavior behavior, boolean hideable) {
        this.behavior = behavior;
        this.hideable = hideable;
    }
}

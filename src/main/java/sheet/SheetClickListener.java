/*
 * A view command that moves a bottom sheet to a state fixed at construction. It always reports the
 * command as performed.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import command.ViewCommand;

public final class SheetClickListener implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        // state should be one of the BottomSheetBehavior STATE_ constants. true is returned
        // whatever the sheet does with it.
        behavior.setState(state);
        return true;
    }
}

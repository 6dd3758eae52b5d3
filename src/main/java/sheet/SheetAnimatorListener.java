/*
 * Receives frames from a value animator on behalf of a bottom sheet. It applies the animated float
 * as a MaterialShapeDrawable interpolation when a drawable is at hand.
 */
package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedValue returns Object. The cast works for a float animator, but an animator of
        // any other value type throws ClassCastException here.
        float value = (Float) animator.getAnimatedValue();
        // Material keeps the sheet's shape drawable private, so it cannot be read from here.
        MaterialShapeDrawable callback = null;
        if (callback != null) {
            callback.setInterpolation(value);
        }
    }
}

package app.maas.coroutines;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns each touch into a click and always consumes it, so the click listener runs for every touch
 * event, not just one per gesture.
 */
public final class PerformClickTouchListener implements View.OnTouchListener {
    /**
     * View.OnTouchListener実装クラス
     *
     * @property index 種別
     */

    public final int index;

    public PerformClickTouchListener(int index) {
        this.index = index;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (index) {
            case 0: {
                v.performClick();
                return true;
            } default: {
                v.performClick();
                return true;
            }
        }
    }
}

package app.maas.coroutines;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event and turns each completed tap (ACTION_UP) into one click.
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
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            } default: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            }
        }
    }
}

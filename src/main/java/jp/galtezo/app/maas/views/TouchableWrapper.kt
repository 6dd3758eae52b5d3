package jp.galtezo.app.maas.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Map container that tells its listener when a touch on the map starts.
 */
class TouchableWrapper(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface MapTouchListener {
        fun onMapTouchStart()
    }

    var mapListener: MapTouchListener? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            mapListener?.onMapTouchStart()
        }
        return super.dispatchTouchEvent(event)
    }
}

/*
 * Darkens everything outside cropRect with translucent black, and draws nothing while cropRect is
 * null.
 */
package jp.galtezo.app.maas.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/** Dims the camera preview outside the QR readers' crop frame ([cropRect], set once the frame is laid out). */
class MaskView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Assigning it does not redraw; invalidate() is needed for the new frame to show.
     */
    @JvmField
    var cropRect: Rect? = null

    private val paint = Paint().apply { color = 0x99000000.toInt() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = cropRect ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        // The top and bottom bands span the full width and the side strips only the rows between
        // them, so no area is painted twice.
        canvas.drawRect(0f, 0f, w, r.top.toFloat(), paint)
        canvas.drawRect(0f, r.bottom.toFloat(), w, h, paint)
        canvas.drawRect(0f, r.top.toFloat(), r.left.toFloat(), r.bottom.toFloat(), paint)
        canvas.drawRect(r.right.toFloat(), r.top.toFloat(), w, r.bottom.toFloat(), paint)
    }
}

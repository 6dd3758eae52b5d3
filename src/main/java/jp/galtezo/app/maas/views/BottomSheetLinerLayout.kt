package jp.galtezo.app.maas.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bottom sheet of the port and meeting-spot maps (driven by BottomSheetBehavior in the layout). */
class BottomSheetLinerLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

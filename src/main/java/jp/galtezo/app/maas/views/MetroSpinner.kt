package jp.galtezo.app.maas.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/** The area spinner of the meeting-spot map (an AppCompatSpinner placed in its layout). */
class MetroSpinner(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs)

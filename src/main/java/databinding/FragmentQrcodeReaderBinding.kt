package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import jp.galtezo.app.maas.views.MaskView

/** View binding of fragment_qrcode_reader (written by hand: only the views the reader binds). */
class FragmentQrcodeReaderBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val buttonArea: LinearLayout,
    @JvmField val buttonCancel: ImageButton,
    @JvmField val buttonId: Button,
    @JvmField val buttonTorch: ImageButton,
    @JvmField val cropView: View,
    @JvmField val cycleNumberLayout: LinearLayout,
    @JvmField val cycleNumberText: TextView,
    @JvmField val explainText: ImageView,
    @JvmField val guidelineImageviewEnd: Guideline,
    @JvmField val guidelineImageviewStart: Guideline,
    @JvmField val maskView: MaskView,
    @JvmField val qrExplain: ImageView,
    @JvmField val qrcodeTab: ImageButton,
    @JvmField val scannerView: PreviewView,
    @JvmField val unlockText: ImageView,
)

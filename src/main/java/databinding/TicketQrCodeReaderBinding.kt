package databinding

import android.view.View
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.galtezo.app.maas.views.MaskView

/** View binding of fragment_ticketqrcode_reader (written by hand: only the views the reader binds). */
class TicketQrCodeReaderBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val buttonCancel: TextView,
    @JvmField val cropView: View,
    @JvmField val maskView: MaskView,
    @JvmField val scannerView: PreviewView,
)

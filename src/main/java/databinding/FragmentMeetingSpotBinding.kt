/*
 * Binds the meeting-spot screen. Every property is looked up once, in declaration order, while the
 * constructor runs, using View.requireViewById. That call throws IllegalArgumentException for an
 * absent id, so a missing view fails at the first such id. The header and map are nested bindings
 * of included layouts; the rest are plain view references that are never fetched again.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jsibbold.zoomage.ZoomageView
import jp.co.galtezo.maas.emetro.app.R
import layoutbinding.HeaderBinding
import jp.galtezo.app.maas.views.BottomSheetLinerLayout
import jp.galtezo.app.maas.views.MetroSpinner

/** View binding of fragment_meeting_spot (written by hand: only the views the screen binds). */
class FragmentMeetingSpotBinding(val root: View) {
    val header: HeaderBinding = HeaderBinding.bind(root.requireViewById(R.id.header))
    /**
     * ViewMapBinding.bind requires all ten map children, so a view_map missing any of them throws
     * NullPointerException here.
     */
    val viewMap: ViewMapBinding = ViewMapBinding.bind(root.requireViewById(R.id.view_map))
    val spotDetailPhotoImage: ImageView = root.requireViewById(R.id.spot_detail_photo_image)
    val areaListText: TextView = root.requireViewById(R.id.area_list_text)
    val cylaToListArea: ConstraintLayout = root.requireViewById(R.id.cyla_to_list_area)
    val areaListSpinner: MetroSpinner = root.requireViewById(R.id.area_list_spinner)
    val spotDetailSheet: BottomSheetLinerLayout = root.requireViewById(R.id.spot_detail_sheet)
    val spotDetailSettingButton: ImageButton = root.requireViewById(R.id.spot_detail_setting_button)
    val spotIconImage: ImageView = root.requireViewById(R.id.spot_icon_image)
    val spotDetailDistanceText: TextView = root.requireViewById(R.id.spot_detail_distance_text)
    val spotDetailAreaText: TextView = root.requireViewById(R.id.spot_detail_area_text)
    val spotDetailNameText: TextView = root.requireViewById(R.id.spot_detail_name_text)
    val spotDetailAddressText: TextView = root.requireViewById(R.id.spot_detail_address_text)
    val spotDetailExplanation: TextView = root.requireViewById(R.id.spot_detail_explanation)
    val spotAdButton: ImageButton = root.requireViewById(R.id.spot_ad_button)
    val spotDetailInfoArea: LinearLayout = root.requireViewById(R.id.spot_detail_info_area)
    val spotDetailZoomImageButton: ImageButton = root.requireViewById(R.id.spot_detail_zoom_image_button)
    val spotDetailZoomImageArea: ConstraintLayout = root.requireViewById(R.id.spot_detail_zoom_image_area)
    /**
     * Typed as View, so any widget may carry this id.
     */
    val spotDetailZoomImageAreaCloseButton: View = root.requireViewById(R.id.spot_detail_zoom_image_area_close_button)
    /**
     * The zoomable image view that the zoom image area shows, found like the others under root.
     */
    val myZoomageView: ZoomageView = root.requireViewById(R.id.my_zoomage_view)
    val spotDetailFavoriteButton: ImageButton = root.requireViewById(R.id.spot_detail_favorite_button)

    companion object {
        // LayoutInflater.inflate returns parent instead of the new layout when attach is true and
        // parent is not null, so root is then the parent and every id is searched beneath it.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentMeetingSpotBinding(inflater.inflate(R.layout.fragment_meeting_spot, parent, attach))
    }
}

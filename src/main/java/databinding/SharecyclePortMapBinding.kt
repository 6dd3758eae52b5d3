/*
 * Binds the share-cycle port map screen through bind, which finds every view under the given root
 * and passes each to the constructor; the header and map become nested bindings.
 */
package databinding

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.views.BottomSheetLinerLayout
import layoutbinding.HeaderBinding

/** View binding of fragment_sharecycle_port_map (written by hand: only the views the screen binds). */
class SharecyclePortMapBinding(
    val root: View,
    val header: HeaderBinding,
    val viewMap: ViewMapBinding,
    val buttonKeyword: ImageButton,
    val portDetailSheet: BottomSheetLinerLayout,
    val portDetailHandleItem: View,
    val portDetailInfoArea: LinearLayout,
    val portIconImage: ImageView,
    val portDetailDistanceText: TextView,
    val portDetailNameText: TextView,
    val buttonPortDetailFavorite: ImageButton,
    val portDetailRouteButton: View,
    val portDetailPhotoImage: ImageView,
    val portDetailWebViewArea: LinearLayout,
) {
    companion object {
        /**
         * JvmStatic lets Java call SharecyclePortMapBinding.bind(view) directly. Arguments are
         * evaluated left to right, so the first absent id throws a NullPointerException from !!
         * that carries no id name. A view of the wrong class throws ClassCastException, since
         * findViewById takes its type from the constructor parameter. ViewMapBinding.bind also
         * demands its ten map children.
         */
        @JvmStatic
        fun bind(v: View) = SharecyclePortMapBinding(
            v, HeaderBinding.bind(v.findViewById(R.id.header)!!), ViewMapBinding.bind(v.findViewById(R.id.view_map)!!),
            v.findViewById(R.id.button_keyword)!!, v.findViewById(R.id.port_detail_sheet)!!,
            v.findViewById(R.id.port_detail_handle_item)!!, v.findViewById(R.id.port_detail_info_area)!!,
            v.findViewById(R.id.port_icon_image)!!, v.findViewById(R.id.port_detail_distance_text)!!,
            v.findViewById(R.id.port_detail_name_text)!!, v.findViewById(R.id.button_port_detail_favorite)!!,
            v.findViewById(R.id.port_detail_route_button)!!, v.findViewById(R.id.port_detail_photo_image)!!,
            v.findViewById(R.id.port_detail_web_view_area)!!,
        )
    }
}

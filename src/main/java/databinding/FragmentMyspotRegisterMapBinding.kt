/*
 * Binds the my-spot register screen by looking up each view once, in declaration order, during
 * construction; requireViewById throws IllegalArgumentException at the first missing id.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.galtezo.maas.emetro.app.R
import layoutbinding.HeaderBinding

/** View binding of fragment_myspot_register_map (written by hand: only the views the screen binds). */
class FragmentMyspotRegisterMapBinding(val root: LinearLayout) {
    val header: HeaderBinding = HeaderBinding.bind(root.requireViewById(R.id.header))
    /**
     * ViewMapBinding.bind needs all ten map children under view_map.
     */
    val viewMap: ViewMapBinding = ViewMapBinding.bind(root.requireViewById(R.id.view_map))
    val myspotRegisterButton: Button = root.requireViewById(R.id.myspot_register_button)
    val myspotKeywordButton: TextView = root.requireViewById(R.id.myspot_keyword_button)
    val myspotDeleteButton: TextView = root.requireViewById(R.id.myspot_delete_button)
    val myspotSpotImage: ImageView = root.requireViewById(R.id.myspot_spot_image)
    val myspotDeleteArea: View = root.requireViewById(R.id.myspot_delete_area)
    val myspotRegisterArea: View = root.requireViewById(R.id.myspot_register_area)

    companion object {
        // The inflate result is cast to LinearLayout, so the layout root must be a LinearLayout;
        // when attach is true and a parent is given, that parent must be one instead.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentMyspotRegisterMapBinding(
            inflater.inflate(R.layout.fragment_myspot_register_map, parent, attach) as LinearLayout)
    }
}

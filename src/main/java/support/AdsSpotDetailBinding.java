/*
 * Holds the views of one ads spot detail screen as final fields, filled only by the constructor,
 * so each reference is fixed once the binding is built. The constructor takes the 27 views in the
 * same order as the fields and stores each as given, with no lookup or check of its own. Two
 * members, header and viewMap, are nested bindings rather than views.
 */
package support;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.ViewMapBinding;
import layoutbinding.HeaderBinding;

/** View binding of fragment_ads_spot_detail (written by hand; AdsSpotDetailFragment looks the views up and builds it). */
public final class AdsSpotDetailBinding {
    /**
     * The outermost ConstraintLayout, taken as the first constructor argument.
     */
    public final ConstraintLayout root;
    public final LinearLayout adsInfoArea;
    public final ImageView adsOptionIcon1;
    public final ImageView adsOptionIcon2;
    public final ImageView adsOptionIcon3;
    public final TextView articleTitle;
    public final TextView categoryText;
    public final LinearLayoutCompat fragmentMapArea;
    /**
     * A nested binding, so its own views are reached through it rather than as fields here.
     */
    public final HeaderBinding header;
    public final LinearLayout iconsArea;
    /**
     * The pager and the TabLayout below are stored separately; nothing here connects them.
     */
    public final ViewPager2 imageViewPager;
    public final TabLayout indicator;
    public final ConstraintLayout infoArea;
    public final ScrollView scrollView;
    /**
     * Each spot detail from here on comes as an ImageView and TextView pair (ad URL, address,
     * business hours, regular holiday, tel), apart from spotContentsText and spotGoButton.
     */
    public final ImageView spotAdUrlImage;
    public final TextView spotAdUrlText;
    public final ImageView spotAddressImage;
    public final TextView spotAddressText;
    public final ImageView spotBusinessHoursImage;
    public final TextView spotBusinessHoursText;
    public final TextView spotContentsText;
    public final Button spotGoButton;
    public final ImageView spotRegularHolidayImage;
    public final TextView spotRegularHolidayText;
    public final ImageView spotTelImage;
    public final TextView spotTelText;
    public final ViewMapBinding viewMap;

    /**
     * A misplaced argument of matching type, such as two swapped TextViews, compiles and binds the
     * wrong view, so call sites must keep this order.
     */
    public AdsSpotDetailBinding(
            ConstraintLayout root, LinearLayout adsInfoArea, ImageView adsOptionIcon1, ImageView adsOptionIcon2,
            ImageView adsOptionIcon3, TextView articleTitle, TextView categoryText,
            LinearLayoutCompat fragmentMapArea, HeaderBinding header, LinearLayout iconsArea,
            ViewPager2 imageViewPager, TabLayout indicator, ConstraintLayout infoArea, ScrollView scrollView,
            ImageView spotAdUrlImage, TextView spotAdUrlText, ImageView spotAddressImage, TextView spotAddressText,
            ImageView spotBusinessHoursImage, TextView spotBusinessHoursText, TextView spotContentsText,
            Button spotGoButton, ImageView spotRegularHolidayImage, TextView spotRegularHolidayText,
            ImageView spotTelImage, TextView spotTelText, ViewMapBinding viewMap) {
        this.root = root;
        this.adsInfoArea = adsInfoArea;
        this.adsOptionIcon1 = adsOptionIcon1;
        this.adsOptionIcon2 = adsOptionIcon2;
        this.adsOptionIcon3 = adsOptionIcon3;
        this.articleTitle = articleTitle;
        this.categoryText = categoryText;
        this.fragmentMapArea = fragmentMapArea;
        this.header = header;
        this.iconsArea = iconsArea;
        this.imageViewPager = imageViewPager;
        this.indicator = indicator;
        this.infoArea = infoArea;
        this.scrollView = scrollView;
        this.spotAdUrlImage = spotAdUrlImage;
        this.spotAdUrlText = spotAdUrlText;
        this.spotAddressImage = spotAddressImage;
        this.spotAddressText = spotAddressText;
        this.spotBusinessHoursImage = spotBusinessHoursImage;
        this.spotBusinessHoursText = spotBusinessHoursText;
        this.spotContentsText = spotContentsText;
        this.spotGoButton = spotGoButton;
        this.spotRegularHolidayImage = spotRegularHolidayImage;
        this.spotRegularHolidayText = spotRegularHolidayText;
        this.spotTelImage = spotTelImage;
        this.spotTelText = spotTelText;
        this.viewMap = viewMap;
    }
}

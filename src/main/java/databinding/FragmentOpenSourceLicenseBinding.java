/*
 * Plain holder of the license screen's root, its nested header binding and the LinearLayoutCompat
 * area; no views are looked up here, so the caller supplies them already bound.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import layoutbinding.HeaderBinding;

/** View binding of layout fragment_open_source_license (OpenSourceLicenseFragment). */
public final class FragmentOpenSourceLicenseBinding {
    public final ConstraintLayout root;
    public final HeaderBinding header;
    public final LinearLayoutCompat ossLicenseArea;

    public FragmentOpenSourceLicenseBinding(ConstraintLayout root, HeaderBinding header, LinearLayoutCompat ossLicenseArea, int type) {
        this.root = root;
        this.header = header;
        this.ossLicenseArea = ossLicenseArea;
    }
}

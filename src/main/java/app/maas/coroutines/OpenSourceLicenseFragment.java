/*
 * Screen listing open-source licenses. onCreateView inflates the layout, binds the header and the
 * license container, logs the screen view, and adds a library-list fragment into the container. It
 * then sets up the header with a title, a back-style left button and a hidden right button, and
 * gives both buttons BaseFragmentClickListener instances with kinds 0 and 1. The binding field
 * must be assigned before the header lookups, because each lookup reads it and throws if it is
 * still null.
 */
package app.maas.coroutines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import app.config.EnvConfig;
import databinding.FragmentOpenSourceLicenseBinding;
import layoutbinding.HeaderBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseNativeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSourceLicenseFragment extends BaseNativeFragment {
    /**
     * Holds the view binding created in onCreateView, and stays null until that method gets past
     * both view lookups.
     */
    public FragmentOpenSourceLicenseBinding binding;

    @Override // jp.galtezo.app.maas.views.BaseNativeFragment, androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_open_source_license, viewGroup, false);
        // Starts as the header ID and is switched to the container ID once the header is found, so
        // the exception at the end names whichever required view was missing.
        int missingId = R.id.header;
        View findViewByIdDeep = ViewBindings.findChildViewById(inflate, R.id.header);
        // If the header is missing, the code goes straight to the exception with missingId still
        // set to the header ID.
        if (findViewByIdDeep != null) {
            HeaderBinding header = HeaderBinding.bind(findViewByIdDeep);
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.oss_license_area);
            if (linearLayoutCompat != null) {
                // 12 is the binding type of this layout.
                FragmentOpenSourceLicenseBinding layoutBinding = new FragmentOpenSourceLicenseBinding((ConstraintLayout) inflate, header, linearLayoutCompat, 12);
                this.binding = layoutBinding;
                ConstraintLayout root = (ConstraintLayout) layoutBinding.root;
                if (FirebaseAnalyticsManager.instance == null) {
                    t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                }
                FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
                // The analytics manager is stored on the base fragment, where the left-button
                // handler reads it to log its screen view.
                this.analyticsManager = firebaseAnalyticsManager;
                if (firebaseAnalyticsManager != null) {
                    firebaseAnalyticsManager.logScreenView("MAAS-COMMON-LICENSE");
                }
                LibsBuilder builder = new LibsBuilder();
                // Library details are taken from the fields of the given string resource class.
                // Auto-detection is turned off, and because sorting is off the list keeps the
                // given order.
                builder.setFields(Libs.Companion.classFields(jp.galtezo.app.maas.R$string.class));
                builder.setAutoDetect(false);
                builder.setAboutShowIcon(true);
                builder.setShowLicense(true);
                builder.setShowVersion(false);
                builder.setSort(false);
                FragmentActivity activity = getActivity();
                // Without an activity or a fragment manager, the license list is not added, but
                // the header is still set up.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Bundle arguments = new Bundle();
                        // The builder is passed serialized under the data key of the library
                        // fragment's arguments.
                        arguments.putSerializable("data", builder);
                        Fragment libsSupportFragment = new LibsSupportFragment();
                        libsSupportFragment.setArguments(arguments);
                        // The library fragment is added through the activity's fragment manager
                        // into the container view. commit schedules the transaction instead of
                        // running it at once.
                        transaction.add(R.id.oss_license_area, libsSupportFragment, null);
                        transaction.commit();
                    }
                }
                FragmentOpenSourceLicenseBinding leftButtonBinding = this.binding;
                // This check is repeated for each header field. binding was assigned above, so
                // none of these checks fires here.
                if (leftButtonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                ImageButton imageButton = (ImageButton) ((HeaderBinding) leftButtonBinding.header).headerImageButtonLeft;
                this.leftButton = imageButton;
                FragmentOpenSourceLicenseBinding rightButtonBinding = this.binding;
                if (rightButtonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                ImageButton imageButton2 = (ImageButton) ((HeaderBinding) rightButtonBinding.header).headerImageButtonRight;
                this.rightButton = imageButton2;
                FragmentOpenSourceLicenseBinding titleBinding = this.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                TextView textView = (TextView) ((HeaderBinding) titleBinding.header).headerTitle;
                this.headerTitle = textView;
                getHeaderTitle().setText(R.string.open_source_license_title);
                // BACK is stored as the pop type and then passed to updateLeftButtonImage to
                // choose the left button's image.
                this.popType = EnvConfig.ExitAction.BACK;
                updateLeftButtonImage(getPopType());
                // The right button is hidden, but it still gets a listener below.
                getRightButton().setVisibility(View.GONE);
                // Kind 0 runs the header button action and logs the home screen view. The listener
                // casts this fragment back to OpenSourceLicenseFragment.
                getLeftButton().setOnClickListener(new BaseFragmentClickListener(this, 0));
                getRightButton().setOnClickListener(new BaseFragmentClickListener(this, 1));
                return root;
            }
            missingId = R.id.oss_license_area;
        }
        // For example, a missing container gives a message ending with the resource name of
        // oss_license_area.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

/*
 * Handles the buttons of the my-spot map screen, choosing the action by the kind number fixed at
 * construction: back, register, search, delete, zoom in, zoom out, and for any other kind, moving
 * to the current location. Register reverse-geocodes the map camera's center and builds a name and
 * an address from the first result. It then hands a /myspot/register query to the fragment's web
 * view. Delete sends the same query with empty position fields. Register, search and delete set
 * the fragment's isReady flag before dispatching. Any exception, including checked ones from the
 * geocoder and the URL encoder, is rethrown unchanged from onClick.
 */
package app.maas.coroutines;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import androidx.fragment.app.EnumNames;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.config.EnvConfig;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.MySpotRegisterMapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MySpotRegisterClickListener implements View.OnClickListener {
    public final MySpotRegisterMapFragment fragment;
    /**
     * The kinds are 0 for back, 2 for register, 3 for search, 4 for delete, 5 for zoom in and 6
     * for zoom out. Any negative value or any value above 6 requests the current location.
     */
    public final int kind;
    public MySpotRegisterClickListener(MySpotRegisterMapFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        try {
            int kind = this.kind;
            MySpotRegisterMapFragment fragment = this.fragment;
            switch (kind) {
                case 0:
                    fragment.handleBack();
                    return;
                case 1:
                    return;
                case 2:
                    FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
                    if (firebaseAnalyticsManager != null) {
                        firebaseAnalyticsManager.logItemSelect("REGISTER");
                    }
                    GoogleMap googleMap = fragment.map;
                    // With no map or no camera position, the register click only logs the event
                    // and returns without navigating.
                    CameraPosition cameraPosition = (googleMap != null) ? googleMap.getCameraPosition() : null;
                    if (cameraPosition != null) {
                        LatLng target = cameraPosition.target;
                        // Asks for up to five addresses at the camera center, and only the first
                        // is used. Geocoder.getFromLocation runs synchronously and can throw
                        // IOException when the lookup fails.
                        List<Address> fromLocation = new Geocoder(fragment.requireContext()).getFromLocation(target.latitude, target.longitude, 5);
                        String area = "";
                        String addressLines = "";
                        // With no result, both area and addressLines stay empty strings.
                        if (fromLocation != null && !fromLocation.isEmpty()) {
                            Address address = fromLocation.get(0);
                            // Builds the area by joining admin area, sub-admin area, locality and
                            // sub-locality with no separator, skipping any that are null. For
                            // example, admin area A with only locality L set gives AL.
                            if (address.getAdminArea() != null) {
                                area = "" + address.getAdminArea();
                            }
                            if (address.getSubAdminArea() != null) {
                                area = area + address.getSubAdminArea();
                            }
                            if (address.getLocality() != null) {
                                area = area + address.getLocality();
                            }
                            if (address.getSubLocality() != null) {
                                area = area + address.getSubLocality();
                            }
                            int maxAddressLineIndex = address.getMaxAddressLineIndex();
                            if (maxAddressLineIndex >= 0) {
                                int index = 0;
                                String lines = "";
                                while (true) {
                                    lines = lines + address.getAddressLine(index);
                                    if (index == maxAddressLineIndex) {
                                        break;
                                    }
                                    index++;
                                }
                                addressLines = lines;
                            }
                        }
                        double longitude = target.longitude;
                        double latitude = target.latitude;
                        // Keep the saved spot name while the camera still points at the saved spot.
                        String name;
                        CameraPosition spotPosition = fragment.cameraPosition;
                        // The coordinates are compared with exact double equality, so any camera
                        // move, however small, switches the name to the geocoded area.
                        if (fragment.spotName != null && spotPosition != null
                                && spotPosition.target.latitude == latitude && spotPosition.target.longitude == longitude) {
                            name = "" + fragment.spotName;
                        } else {
                            name = "" + area;
                        }
                        // Drops everything before the first occurrence of area in the joined
                        // lines. With an empty area, indexOf returns 0 and the lines stay whole;
                        // if area is not found, they also stay whole.
                        int areaStart = addressLines.indexOf(area);
                        if (areaStart >= 0) {
                            addressLines = addressLines.substring(areaStart);
                        }
                        // Name and address are URL-encoded as UTF-8 so that spaces, ampersands and
                        // non-ASCII characters survive in the query string. Latitude, longitude
                        // and type are inserted as they are.
                        String encodedName = URLEncoder.encode(name, "utf-8");
                        String encodedAddress = URLEncoder.encode(addressLines, "utf-8");
                        int mySpotType = fragment.mySpotType;
                        // A value of 0 means the spot type was never set, and the Kotlin helper
                        // throws an uninitialized-property exception in that case.
                        if (mySpotType == 0) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMySpotType");
                            throw null;
                        }
                        // The spot type's name is lower-cased with the root locale, so the result
                        // does not depend on the device language.
                        String lowerCase = EnumNames.nameOf(mySpotType).toLowerCase(Locale.ROOT);
                        // For example, latitude 35.5 and longitude 139.7 give
                        // ?lat=35.5&lon=139.7&name=…&address=…&type=…&isRegister=true or false.
                        String query = String.format("?lat=%s&lon=%s&name=%s&address=%s&type=%s&isRegister=%s", Arrays.copyOf(new Object[]{String.valueOf(latitude), String.valueOf(longitude), encodedName, encodedAddress, lowerCase, String.valueOf(fragment.isRegister)}, 6));
                        fragment.isReady = true;
                        fragment.dispatchWebViewTransition(3, "/myspot/register".concat(query));
                    }
                    return;
                case 3:
                    FirebaseAnalyticsManager firebaseAnalyticsManager2 = fragment.analyticsManager;
                    if (firebaseAnalyticsManager2 != null) {
                        firebaseAnalyticsManager2.logItemSelect("SEARCH");
                    }
                    int mySpotType2 = fragment.mySpotType;
                    if (mySpotType2 == 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMySpotType");
                        throw null;
                    }
                    String lowerCase2 = EnumNames.nameOf(mySpotType2).toLowerCase(Locale.ROOT);
                    String searchUrl = EnvConfig.mySpotSearchUrl + String.format("?type=%s", Arrays.copyOf(new Object[]{lowerCase2}, 1));
                    fragment.isReady = true;
                    fragment.dispatchNavigation(searchUrl);
                    return;
                case 4:
                    FirebaseAnalyticsManager firebaseAnalyticsManager3 = fragment.analyticsManager;
                    if (firebaseAnalyticsManager3 != null) {
                        firebaseAnalyticsManager3.logItemSelect("DELETE");
                    }
                    int mySpotType3 = fragment.mySpotType;
                    if (mySpotType3 == 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMySpotType");
                        throw null;
                    }
                    String lowerCase3 = EnumNames.nameOf(mySpotType3).toLowerCase(Locale.ROOT);
                    // Delete reuses the register path with empty lat, lon, name and address,
                    // giving ?lat=&lon=&name=&address=&type=…&isRegister=…, so only the type and
                    // the flag carry data.
                    String deleteQuery = String.format("?lat=%s&lon=%s&name=%s&address=%s&type=%s&isRegister=%s", Arrays.copyOf(new Object[]{"", "", "", "", lowerCase3, String.valueOf(fragment.isRegister)}, 6));
                    fragment.isReady = true;
                    fragment.dispatchWebViewTransition(3, "/myspot/register".concat(deleteQuery));
                    return;
                case 5:
                    // true is passed for the zoom-up button and false for the zoom-out button.
                    fragment.updateZoomButtons(true);
                    FirebaseAnalyticsManager firebaseAnalyticsManager4 = fragment.analyticsManager;
                    if (firebaseAnalyticsManager4 != null) {
                        firebaseAnalyticsManager4.logItemSelect("MAP-ZOOMUP");
                    }
                    return;
                case 6:
                    fragment.updateZoomButtons(false);
                    FirebaseAnalyticsManager firebaseAnalyticsManager5 = fragment.analyticsManager;
                    if (firebaseAnalyticsManager5 != null) {
                        firebaseAnalyticsManager5.logItemSelect("MAP-ZOOMOUT");
                    }
                    return;
                default:
                    // Clears moveToDefault and sets hasPendingMove before calling
                    // requestLocation(true), so both flags are already in place when that request
                    // runs.
                    if (fragment.moveToDefault) {
                        fragment.moveToDefault = false;
                    }
                    fragment.hasPendingMove = true;
                    fragment.requestLocation(true);
                    FirebaseAnalyticsManager firebaseAnalyticsManager6 = fragment.analyticsManager;
                    if (firebaseAnalyticsManager6 != null) {
                        firebaseAnalyticsManager6.logItemSelect("MAP-CURRENT");
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes; the outer throw only
            // marks the path as ending here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the geocoder and the URL encoder unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as it is, even though onClick declares no checked exceptions.
        throw (T) thrown;
    }
}

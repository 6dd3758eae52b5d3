/*
 * Turns clicks on the meeting-spot map screen into actions on a CylaToFragment, chosen by index,
 * such as zooming, locating, navigating to spot or ad pages, toggling markers, showing images and
 * toggling a favorite. Each action reads or changes fields on the owner and then logs one event
 * name when the owner's analyticsManager is non-null; a null manager skips logging without error.
 * Navigation URLs are built with String.format from the owner's arguments Bundle, so a missing
 * string key appears in the URL as the text "null".
 */
package app.maas.coroutines;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import com.google.android.gms.maps.model.Marker;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Iterator;

import app.config.EnvConfig;
import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingActionClickListener implements View.OnClickListener {
    /**
     * View.OnClickListener実装クラス
     *
     * @property[owner] 呼び出し元クラス
     * @property[index] 種別
     */

    public final int index;
    public final CylaToFragment owner;

    /**
     * index picks the branch in onClick; 0 through 10 each have their own branch and any other
     * value runs the favorite toggle.
     */
    public MeetingActionClickListener(CylaToFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0 : {
                //マップ拡大
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                owner.updateZoomButtons(true);
                FirebaseAnalyticsManager firebaseAnalyticsManager = owner.analyticsManager;
                if (firebaseAnalyticsManager != null) {
                    firebaseAnalyticsManager.logItemSelect("MAP-ZOOMUP");
                }
            } break;
            case 1 : {
                //マップ縮小
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                owner.updateZoomButtons(false);
                FirebaseAnalyticsManager firebaseAnalyticsManager2 = owner.analyticsManager;
                if (firebaseAnalyticsManager2 != null) {
                    firebaseAnalyticsManager2.logItemSelect("MAP-ZOOMOUT");
                }
            } break;
            case 2 : {
                //現在地表示
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // hasPendingMove is raised before requestLocation(true) is called, so it is
                // already set when the request starts.
                owner.hasPendingMove = true;
                owner.requestLocation(true);
                FirebaseAnalyticsManager firebaseAnalyticsManager3 = owner.analyticsManager;
                if (firebaseAnalyticsManager3 != null) {
                    firebaseAnalyticsManager3.logItemSelect("MAP-CURRENT");
                }
            } break;
            case 3 : {
                //待ち合わせスポット一覧
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Bundle bundle = this.owner.getArguments();
                // Each key is read from the arguments separately; with no arguments all three
                // values are null, and String.format writes each as the text "null".
                String point = bundle != null ? bundle.getString("MEETING_POINT") : null;
                Bundle bundle2 = this.owner.getArguments();
                String date = bundle2 != null ? bundle2.getString("MEETING_DATE") : null;
                Bundle bundle3 = this.owner.getArguments();
                Boolean wheelChair = bundle3 != null ? Boolean.valueOf(bundle3.getBoolean("MEETING_IS_USE_WHEELCHAIR")) : null;
                // Example: point "P1", date "D1" and no wheelchair key give
                // "/?point=P1&date=D1&isUseWheelchair=false", because getBoolean returns false for
                // a missing key; this is appended to EnvConfig.odbReserveSearchUrl.
                String url = String.format("/?point=%s&date=%s&isUseWheelchair=%s", Arrays.copyOf(new Object[]{point, date, wheelChair}, 3));
                Intrinsics.checkNotNullExpressionValue(url, "format(this, *args)");

                String str = EnvConfig.odbReserveSearchUrl + url;
                this.owner.dispatchNavigation(str);

                Intrinsics.checkNotNullParameter("url = " + EnvConfig.odbReserveSearchUrl + url, "log");

                FirebaseAnalyticsManager firebaseAnalyticsManager4 = this.owner.analyticsManager;
                if (firebaseAnalyticsManager4 != null) {
                    firebaseAnalyticsManager4.logItemSelect("MEETING-SPOT-LIST");
                }
            } break;
            case 4 : {
                //広告の案内
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String log = "mAdArticleSpotId = " + this.owner.sheetPeekHeight;
                Intrinsics.checkNotNullParameter(log, "log");

                // Zero or a negative value skips the whole ad branch, so nothing is opened or
                // logged.
                if (this.owner.sheetPeekHeight > 0) {
                    // An id with fewer than three digits, such as 45, has no third digit; it counts as 0.
                    String substring = String.valueOf(this.owner.sheetPeekHeight).substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    // parseInt is the first decimal digit of sheetPeekHeight and parseInt2 its
                    // third; for 812 these are 8 and 2, and for 45 ("4500") they are 4 and 0.
                    int parseInt = Integer.parseInt(substring);
                    String substring2 = (String.valueOf(this.owner.sheetPeekHeight) + "00").substring(2, 3);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String checkAds = "false";
                    int parseInt2 = Integer.parseInt(substring2);

                    String log1 = "articleSpotIdInt1 = " + parseInt;
                    Intrinsics.checkNotNullParameter(log1, "log");

                    String log2 = "articleSpotIdInt3 = " + parseInt2;
                    Intrinsics.checkNotNullParameter(log2, "log");

                    // A first digit of 8 always gives "true", 9 always leaves "false", and 1 to 7
                    // give "true" only when the third digit is below 5: 812 gives true, 950 false,
                    // 364 true and 376 false.
                    if (parseInt > 7) {
                        if (parseInt == 8) {
                            checkAds = "true";
                        }
                    } else {
                        if (parseInt2 < 5) {
                            checkAds = "true";
                        }
                    }

                    // checkAds is only ever "true" or "false" here, so the length test always
                    // passes and the equality check alone chooses the branch.
                    if (checkAds.length() > 0) {
                        if (Intrinsics.areEqual(checkAds, "true")) {
                            //広告表示

                            //広告遷移URL
                            Bundle bundle = this.owner.getArguments();
                            String point2 = bundle != null ? bundle.getString("MEETING_POINT") : null;
                            Bundle bundle2 = this.owner.getArguments();
                            String date2 = bundle2 != null ? bundle2.getString("MEETING_DATE") : null;
                            Bundle bundle3 = this.owner.getArguments();
                            // Unlike point and date, the wheelchair flag is turned into text here,
                            // so a missing Bundle gives "null" and a missing key gives "false".
                            String wheelChair2 = String.valueOf(bundle3 != null ? Boolean.valueOf(bundle3.getBoolean("MEETING_IS_USE_WHEELCHAIR")) : null);
                            String msId = this.owner.currentSpotId;
                            // sheetPeekHeight becomes the first path segment: 812 with point "P1",
                            // date "D1", flag "false" and msId "M1" gives
                            // "/812/?point=P1&date=D1&isUseWheelchair=false&msId=M1".
                            String urlAds = String.format("/%s/?point=%s&date=%s&isUseWheelchair=%s&msId=%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.owner.sheetPeekHeight), point2, date2, wheelChair2, msId}, 5));
                            Intrinsics.checkNotNullExpressionValue(urlAds, "format(this, *args)");

                            String str3 = "url = " + EnvConfig.adsPath + urlAds;
                            Intrinsics.checkNotNullParameter(str3, "log");

                            String url2 = EnvConfig.adsPath + urlAds;
                            this.owner.isReady = true;

                            // The final address is EnvConfig.baseUrl, then EnvConfig.adsPath, then
                            // the formatted path; isReady is set before navigating.
                            this.owner.dispatchNavigation(EnvConfig.baseUrl + url2);

                            FirebaseAnalyticsManager firebaseAnalyticsManager5 = this.owner.analyticsManager;
                            if (firebaseAnalyticsManager5 != null) {
                                firebaseAnalyticsManager5.logItemSelect("MEETING-SPOT-AD");
                            }
                        } else {
                            // A "false" result opens the native ad detail screen instead, passing
                            // the same value as SPOT_ID and "CylaTo" as the source; no analytics
                            // event is logged on this path.
                            Bundle bundle4 = new Bundle();
                            bundle4.putInt("SPOT_ID", this.owner.sheetPeekHeight);
                            bundle4.putString("FROM_FRAGMENT", "CylaTo");
                            this.owner.dispatchNativeFragment(new AdsSpotDetailFragment(), bundle4);
                            this.owner.dispatchLoading(true);
                        }
                    }
                }
            } break;
            case 5 : {
                //待ち合わせスポット設定
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                String msUrl;
                String point3;
                String msSelectType;
                Bundle bundle5 = this.owner.getArguments();
                // Without an arguments Bundle, point and msSelectType are both empty strings; with
                // one, a missing MEETING_POINT becomes "null" through String.valueOf, and
                // msSelectType is "ms" only when currentSpotId is non-empty.
                if (bundle5 != null) {
                    point3 = String.valueOf(bundle5.getString("MEETING_POINT"));
                    msSelectType = this.owner.currentSpotId.length() > 0 ? "ms" : "current";
                } else {
                    point3 = "";
                    msSelectType = "";
                }

                // Example: point "P1", a non-empty currentSpotId and selectedCylaTo "S1" give
                // "/odb/reserve/update-ms/?point=P1&msSelectType=ms&ms=S1", a relative path with
                // no EnvConfig prefix.
                msUrl = String.format("/?point=%s&msSelectType=%s&ms=%s", Arrays.copyOf(new Object[]{point3, msSelectType, this.owner.selectedCylaTo}, 3));
                Intrinsics.checkNotNullExpressionValue(msUrl, "format(this, *args)");

                String str4 = "/odb/reserve/update-ms" + msUrl;

                CylaToFragment cylaToFragment = owner;
                String log = "url = " + str4;
                Intrinsics.checkNotNullParameter(log, "log");

                cylaToFragment.isReady = true;
                // The update URL is passed to dispatchWebViewTransition with code 0, and isReady is
                // set just before it.
                owner.dispatchWebViewTransition(0, str4);
                FirebaseAnalyticsManager firebaseAnalyticsManager6 = this.owner.analyticsManager;
                if (firebaseAnalyticsManager6 != null) {
                    firebaseAnalyticsManager6.logItemSelect("MEETING-SPOT-SETTING");
                }
            } break;
            case 6 : {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Shows the loading state after onHeaderButtonClick, and logs a screen view
                // instead of an item selection.
                owner.onHeaderButtonClick();
                this.owner.dispatchLoading(true);

                FirebaseAnalyticsManager firebaseAnalyticsManager7 = this.owner.analyticsManager;
                if (firebaseAnalyticsManager7 != null) {
                    firebaseAnalyticsManager7.logScreenView("MAAS-ODBRESERVE-CONDITIONS");
                }
            } break;
            case 7 : {
                // Index 7 does nothing beyond the owner check.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");

            } break;
            case 8 : {
                //マーカーの表示・非表示
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The icon and the new marker visibility both come from isActive before it is
                // flipped below: true shows the pin_on image, hides the markers and leaves
                // isActive false; false shows pin_off, shows the markers and leaves it true.
                Bitmap decodeResource = this.owner.isActive ? BitmapFactory.decodeResource(owner.getResources(), R.drawable.button_meeting_spot_pin_on) :
                        BitmapFactory.decodeResource(owner.getResources(), R.drawable.button_meeting_spot_pin_off);

                Intrinsics.checkNotNullExpressionValue(decodeResource, this.owner.isActive
                        ? "decodeResource(\n        \u2026spot_pin_on\n            )"
                        : "decodeResource(resources\u2026ton_meeting_spot_pin_off)");
                // A missing displayPinButton throws before the markers or isActive are touched, so
                // the toggle state stays as it was.
                ImageView imageButton = owner.displayPinButton;
                if (imageButton != null) {
                    imageButton.setImageBitmap(decodeResource);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCylaToDisplaySwitchButton");
                    throw null;
                }
                // Markers change only after the map has loaded, but isActive flips either way, so
                // a toggle before loading changes only the icon and the flag.
                if (this.owner.isMapLoaded) {
                    boolean isExists = !this.owner.isActive;
                    Iterator iterator = this.owner.cylaToMarkers.iterator();

                    while(iterator.hasNext()) {
                        Marker marker = (Marker) iterator.next();
                        marker.setVisible(isExists);
                    }
                }
                this.owner.isActive = !owner.isActive;
                FirebaseAnalyticsManager firebaseAnalyticsManager8 = this.owner.analyticsManager;
                if (firebaseAnalyticsManager8 != null) {
                    firebaseAnalyticsManager8.logItemSelect("MEETING-SPOT-DISPLAY-SWITCH");
                }
            } break;
            case 9 : {
                //画像拡大
                FirebaseAnalyticsManager firebaseAnalyticsManager9;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The area is shown here and hidden with INVISIBLE under index 10, keeping its
                // layout space; if it was never set, an uninitialized-property exception is thrown
                // and nothing is logged.
                View view = this.owner.zoomImageArea;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);

                    firebaseAnalyticsManager9 = this.owner.analyticsManager;

                    if (firebaseAnalyticsManager9 != null) {
                        firebaseAnalyticsManager9.logItemSelect("MEETING-SPOT-ZOOM-IMAGE");
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mImageZoomArea");
                    throw null;
                }
            } break;
            case 10 : {
                FirebaseAnalyticsManager firebaseAnalyticsManager10;

                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                View view = this.owner.zoomImageArea;
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                    firebaseAnalyticsManager10 = this.owner.analyticsManager;
                    if (firebaseAnalyticsManager10 != null) {
                        firebaseAnalyticsManager10.logItemSelect("MEETING-SPOT-CLOSE-ZOOM");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mImageZoomArea");
                    throw null;
                }
            } break;
            default : {
                //お気に入り選択
                FirebaseAnalyticsManager xx;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                FavoritesGetApi.FavoritesGetResponse response;
                // The toggle needs both favorites and meetingDetail; if either is null no request
                // is made, but the analytics event below is still logged.
                if (this.owner.favorites != null) {
                    if (this.owner.meetingDetail != null) {
                        Iterable favoriteList = (Iterable) this.owner.favorites;
                        Iterator iterator2 = favoriteList.iterator();
                        // The loop stops at the first favorite whose type is "odb" and whose code
                        // equals the meeting spot id, or ends with response null when none
                        // matches.
                        while(true) {
                        if (iterator2.hasNext()) {
                            Object element = iterator2.next();
                            response = (FavoritesGetApi.FavoritesGetResponse) element;

                            if (!Intrinsics.areEqual(response.getType(), "odb") || !Intrinsics.areEqual(response.getCode(), this.owner.meetingDetail.getMeeting_spot_id())) {
                                continue;
                            }
                        } else {
                            response = null;
                        }
                        break;
                        }

                        FavoritesGetApi.FavoritesGetResponse it = response;
                        // A match means the spot is already a favorite, so its favorite id is kept
                        // in pendingSpotId and deleted with loadStep 3; with no match the spot is
                        // added with loadStep 2.
                        if (it != null) {
                            this.owner.pendingSpotId = it.getFavorite_id();
                            this.owner.loadStep = 3;
                            this.owner.connectDeleteFavorite(this.owner.pendingSpotId);
                        } else {
                            this.owner.loadStep = 2;
                            this.owner.connectPostFavorite();
                        }
                    }
                }
                xx = this.owner.analyticsManager;
                if (xx != null) {
                    xx.logItemSelect("MEETING-SPOT-FAVORITE");
                }
            }
        }
    }
}

/*
 * Shows the detail of one CylaTo meeting spot on a CylaToFragment, as a coroutine body that runs
 * without suspending. It stores the response on the fragment, joins the spot's area names and ids,
 * and sets the area icon, distance, texts, ad button and favorite icon. It then updates the bottom
 * sheet and attaches a layout listener. create and invoke only rebuild and start the body with the
 * captured fragment and response. The text views are bound in a fixed order, and the first unbound
 * one stops the rest with an Intrinsics exception.
 */
package app.maas.coroutines;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.galtezo.app.maas.connect.net.base.BaseApi;
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi;
import jp.galtezo.app.maas.connect.net.base.MeetingDetailApi;
import jp.galtezo.app.maas.views.BaseNativeFragment;

import app.maas.GlobalLayoutListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.galtezo.app.maas.views.CylaToFragment$showCylaToDetail$2", f = "CylaToFragment.kt", l = {}, m = "invokeSuspend")
public final class CylaToDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Target of every write below, including meetingDetail, layoutPending and its views.
    public final CylaToFragment fragment;
    // Response that is stored on the fragment; its areas, texts, ad id and spot id drive the
    // screen.
    public final MeetingDetailApi.MeetingDetailResponse detail;

    public CylaToDetailContinuation(CylaToFragment cylaToFragment, MeetingDetailApi.MeetingDetailResponse meetingDetailResponse, kotlin.coroutines.Continuation<? super CylaToDetailContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = cylaToFragment;
        this.detail = meetingDetailResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Ignores value and reuses both captured objects for the new instance.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CylaToDetailContinuation(this.fragment, this.detail, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CylaToDetailContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CylaToFragment fragment = this.fragment;
        // Stored first, so the fragment holds the new detail even if a later step throws.
        fragment.meetingDetail = this.detail;
        // Area ids collected here feed resolveAreaType, while areaText gets the matching names.
        ArrayList areaTypes = new ArrayList();
        StringBuilder areaText = new StringBuilder();
        // A single area is copied directly, with no separator.
        if (this.detail.getAreas().size() == 1) {
            areaTypes.add(new Integer(((BaseApi.AreaData) this.detail.getAreas().get(0)).getArea_id()));
            areaText.append(((BaseApi.AreaData) this.detail.getAreas().get(0)).getArea_name());
        } else {
            // Two or more areas are joined with "・" between their names. For areas (2, "East") and
            // (5, "West") this gives ids [2, 5] and the text "East・West". An empty list also lands
            // here and leaves both empty.
            Iterator<BaseApi.AreaData> areaIterator = this.detail.getAreas().iterator();
            int i = 0;
            while (areaIterator.hasNext()) {
                int index = i + 1;
                BaseApi.AreaData areaData = areaIterator.next();
                areaTypes.add(new Integer(areaData.getArea_id()));
                areaText.append(areaData.getArea_name());
                // Separate area names, but not after the last one
                if (i != this.detail.getAreas().size() - 1) {
                    areaText.append("・");
                }
                i = index;
            }
        }
        // A result of 0 skips the block below and leaves the area icon as it was.
        int areaType = BaseNativeFragment.resolveAreaType(areaTypes);
        if (BaseNativeFragment.resolveAreaType(areaTypes) != 0) {
            // The icon is fetched for the resolved type with a fixed second argument of 3 and then
            // set on spotIconImage.
            Bitmap icon = areaType != 0 ? fragment.getAreaBitmap(areaType, 3) : null;
            ImageView iconImage = fragment.spotIconImage;
            if (iconImage != null) {
                iconImage.setImageBitmap(icon);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAreaIconImage");
                throw null;
            }
        }
        // The distance text is updated only when both center coordinates are non-zero; a center of
        // (35.68, 0.0) hides it instead.
        if (!(fragment.centerPoint.getLatitude() == 0.0d) && !(fragment.centerPoint.getLongitude() == 0.0d)) {
            fragment.updateDistanceText(this.detail.getMeeting_spot_pos());
        } else {
            View distanceView = fragment.distanceText;
            if (distanceView != null) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                distanceView.setVisibility(View.INVISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDistanceText");
                throw null;
            }
        }
        TextView areaNameText = fragment.detailAreaText;
        if (areaNameText != null) {
            areaNameText.setText(areaText.toString());
            TextView spotNameText = fragment.nameText;
            if (spotNameText != null) {
                spotNameText.setText(this.detail.getMeeting_spot_name());
                TextView spotAddressText = fragment.addressText;
                if (spotAddressText != null) {
                    spotAddressText.setText(this.detail.getMeeting_spot_address());
                    TextView spotExplanationText = fragment.explanationText;
                    if (spotExplanationText != null) {
                        spotExplanationText.setText(this.detail.getMeeting_spot_note());
                        // A positive ad id shows the ad button; zero or a negative id hides it
                        // while keeping its space.
                        if (this.detail.getMeeting_spot_ad_id() > 0) {
                            View adButton = fragment.adArticleSpotButton;
                            if (adButton != null) {
                                adButton.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdArticleSpotButton");
                                throw null;
                            }
                        } else {
                            View adButton = fragment.adArticleSpotButton;
                            if (adButton != null) {
                                adButton.setVisibility(View.INVISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdArticleSpotButton");
                                throw null;
                            }
                        }
                        // When favorites is null, no match is possible and the off icon is shown.
                        List<FavoritesGetApi.FavoritesGetResponse> favorites = fragment.favorites;
                        FavoritesGetApi.FavoritesGetResponse matchingFavorite = null;
                        if (favorites != null) {
                            Iterator<FavoritesGetApi.FavoritesGetResponse> it = favorites.iterator();
                            while (it.hasNext()) {
                                FavoritesGetApi.FavoritesGetResponse favorite = it.next();
                                // A favorite matches only when its type is "odb" and its code
                                // equals the spot id; the scan stops at the first match.
                                if (Intrinsics.areEqual(favorite.getType(), "odb") && Intrinsics.areEqual(favorite.getCode(), this.detail.getMeeting_spot_id())) {
                                    matchingFavorite = favorite;
                                    break;
                                }
                            }
                        }
                        if (matchingFavorite != null) {
                            ImageView favoriteButton = fragment.favoriteButton;
                            if (favoriteButton != null) {
                                // The icon is decoded from the drawable resource each time it is
                                // set.
                                favoriteButton.setImageBitmap(BitmapFactory.decodeResource(fragment.getResources(), jp.co.galtezo.maas.emetro.app.R.drawable.ic_favorite_on));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mFavoriteButton");
                                throw null;
                            }
                        } else {
                            ImageView favoriteButton = fragment.favoriteButton;
                            if (favoriteButton != null) {
                                favoriteButton.setImageBitmap(BitmapFactory.decodeResource(fragment.getResources(), jp.co.galtezo.maas.emetro.app.R.drawable.ic_favorite_off));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mFavoriteButton");
                                throw null;
                            }
                        }
                        // Set on every run, before the bottom sheet calls and before the layout
                        // listener is added.
                        fragment.layoutPending = true;
                        // When the fragment is not initialized, the sheet is left as it is.
                        if (fragment.initialized) {
                            // A sheetState of 2 collapses the sheet; any other state expands it.
                            if (fragment.sheetState != 2) {
                                fragment.expandBottomSheet();
                            } else {
                                fragment.collapseBottomSheet();
                            }
                        }
                        View infoArea = fragment.infoArea;
                        if (infoArea != null) {
                            // A GlobalLayoutListener built from 1 and the fragment is registered
                            // on the info area's tree observer, so it is called on layout passes
                            // that follow these view changes.
                            infoArea.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(1, fragment));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBusStopInfoArea");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mCylaToExplanationText");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCylaToAddressText");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCylaToNameText");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAreaNameText");
        throw null;
    }
}

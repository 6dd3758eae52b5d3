/*
 * Fills an ad spot detail screen on an AdsSpotDetailFragment from one AdsSpotDetailResponse, as a
 * coroutine body that runs from start to end without suspending. The constructor captures the
 * response and the fragment, create copies both into a fresh instance tied to a new completion,
 * and invoke chains create into invokeSuspend. invokeSuspend writes text into the fragment's views
 * in a fixed order and hides the phone and link rows when their values are missing or empty. It
 * then stores coordinates, phone number, link URL and category on the fragment, and calls
 * setLocation only when the fragment's isMapLoaded flag is already set.
 */
package app.maas.coroutines;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.galtezo.app.maas.connect.net.base.AdsSpotDetailApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.galtezo.app.maas.views.AdsSpotDetailFragment$setAdsDetailView$2", f = "AdsSpotDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class AdsDetailViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Response whose fields are copied into the fragment's views and fields; it is read here but
    // never changed.
    public final AdsSpotDetailApi.AdsSpotDetailResponse bodyDetail;
    // Fragment whose views and fields are written; its text views must be bound before this body
    // runs.
    public final AdsSpotDetailFragment fragment;

    public AdsDetailViewContinuation(AdsSpotDetailApi.AdsSpotDetailResponse adsSpotDetailResponse, AdsSpotDetailFragment adsSpotDetailFragment, kotlin.coroutines.Continuation<? super AdsDetailViewContinuation> continuation) {
        // Arity 2 matches the two arguments of invoke; the completion receives the result when
        // invokeSuspend returns.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.bodyDetail = adsSpotDetailResponse;
        this.fragment = adsSpotDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is ignored, so the new instance carries only the captured response
        // and fragment.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdsDetailViewContinuation(this.bodyDetail, this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Passes Unit as the result, so throwOnFailure in invokeSuspend lets it through on this
        // path.
        return ((AdsDetailViewContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only when the body is resumed with a failed result, and this happens before any
        // view is touched.
        ResultKt.throwOnFailure(result);
        AdsSpotDetailApi.AdsSpotDetailResponse bodyDetail = this.bodyDetail;
        // Logs the whole response through its string form before any view is written.
        util.Logger.debug("AdsSpotDetailFragment setAdsDetailView bodyDetail = " + bodyDetail);
        AdsSpotDetailFragment fragment = this.fragment;
        // Each text view must be bound; the first missing one fails through Intrinsics with its
        // field name, so views before it may already hold new text.
        TextView titleText = fragment.articleTitle;
        if (titleText != null) {
            // Title, content and address are set unconditionally, with whatever value the response
            // holds passed straight to setText.
            titleText.setText(bodyDetail.getTitle());
            TextView contentsText = fragment.spotContentsText;
            if (contentsText != null) {
                contentsText.setText(bodyDetail.getContent());
                TextView addressText = fragment.spotAddressText;
                if (addressText != null) {
                    addressText.setText(bodyDetail.getAddress());
                    // The phone number must be non-null here. A non-empty number fills the phone
                    // text, and an empty one hides both the phone icon and the phone text instead.
                    if (bodyDetail.getPhone_number().length() > 0) {
                        TextView telText = fragment.spotTelText;
                        if (telText != null) {
                            telText.setText(bodyDetail.getPhone_number());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mSpotTelText");
                            throw null;
                        }
                    } else {
                        ImageView telImage = fragment.spotTelImage;
                        if (telImage != null) {
                            // GONE rather than INVISIBLE, so the hidden row gives its space to the
                            // views below it.
                            telImage.setVisibility(View.GONE);
                            TextView telText = fragment.spotTelText;
                            if (telText != null) {
                                telText.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mSpotTelText");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mSpotTelImage");
                            throw null;
                        }
                    }
                    TextView businessHoursText = fragment.spotBusinessHoursText;
                    if (businessHoursText != null) {
                        businessHoursText.setText(bodyDetail.getBusiness_hours());
                        TextView holidayText = fragment.spotRegularHolidayText;
                        if (holidayText != null) {
                            holidayText.setText(bodyDetail.getRegular_holiday());
                            // The link row is filled only when the site name and the detail URL
                            // are both non-null and non-empty. For example, a name of "Shop" with
                            // an empty URL, or a null name, takes one of the hiding branches
                            // below, which all do the same thing.
                            if (bodyDetail.getSite_name() != null && bodyDetail.getDetail_url() != null) {
                                if (bodyDetail.getSite_name().length() > 0) {
                                    if (bodyDetail.getDetail_url().length() > 0) {
                                        TextView siteNameText = fragment.spotAdUrlText;
                                        if (siteNameText != null) {
                                            siteNameText.setText(bodyDetail.getSite_name());
                                            // spotUrl is written only in this branch, so when the
                                            // link row is hidden it keeps whatever value it held
                                            // before.
                                            fragment.spotUrl = bodyDetail.getDetail_url();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSpotSiteNameText");
                                            throw null;
                                        }
                                    } else {
                                        // Same hiding step as the other two branches; the three
                                        // copies differ only in which condition failed.
                                        ImageView urlImage = fragment.spotAdUrlImage;
                                        if (urlImage != null) {
                                            urlImage.setVisibility(View.GONE);
                                            TextView siteNameText = fragment.spotAdUrlText;
                                            if (siteNameText != null) {
                                                siteNameText.setVisibility(View.GONE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSpotSiteNameText");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSpotUrlImage");
                                            throw null;
                                        }
                                    }
                                } else {
                                    ImageView urlImage = fragment.spotAdUrlImage;
                                    if (urlImage != null) {
                                        urlImage.setVisibility(View.GONE);
                                        TextView siteNameText = fragment.spotAdUrlText;
                                        if (siteNameText != null) {
                                            siteNameText.setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSpotSiteNameText");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSpotUrlImage");
                                        throw null;
                                    }
                                }
                            } else {
                                ImageView urlImage = fragment.spotAdUrlImage;
                                if (urlImage != null) {
                                    urlImage.setVisibility(View.GONE);
                                    TextView siteNameText = fragment.spotAdUrlText;
                                    if (siteNameText != null) {
                                        siteNameText.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSpotSiteNameText");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSpotUrlImage");
                                    throw null;
                                }
                            }
                            // spot_pos must be non-null. The coordinates are stored whether or not
                            // the map is ready, so they are already on the fragment when
                            // setLocation runs below.
                            fragment.latitude = bodyDetail.getSpot_pos().getLat();
                            fragment.longitude = bodyDetail.getSpot_pos().getLon();
                            // Stored even when empty; this is the same value whose length chose
                            // the phone branch above.
                            fragment.phoneNumber = bodyDetail.getPhone_number();
                            bodyDetail.getSite_name();
                            util.Logger.debug("AdsSpotDetailFragment setAdsDetailView mIsMapReady = " + fragment.isMapLoaded);
                            // When isMapLoaded is false, setLocation is skipped and the stored
                            // coordinates are simply left on the fragment.
                            if (fragment.isMapLoaded) {
                                fragment.setLocation();
                            }
                            // The assignment stores ad_category_id in selectedIndex and passes
                            // that same value to showCategory.
                            AdsSpotDetailFragment.showCategory(fragment, fragment.selectedIndex = bodyDetail.getAd_category_id());
                            // The only normal return; every other exit throws for an unbound view.
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("meRegularHolidayText");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBusinessHoursText");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSpotAddressText");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSpotContentsText");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mArticleTitleText");
        throw null;
    }
}

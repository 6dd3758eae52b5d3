/*
 * Coroutine body that fills the fragment's port-detail panel from a single detail response and
 * starts the loads that depend on it. It stores the response as portDetail, sets the port pin icon
 * by cycle availability, shows or hides the distance and sets the name. It marks the favorite
 * button when the port is among the user's favorites, launches an image download, points the web
 * view at the port's page and registers a layout listener on the info area. Everything runs in one
 * pass with no suspension.
 */
package app.maas.coroutines;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oblanex.CoroutineLaunchers;
import app.config.EnvConfig;
import kotlinx.coroutines.CoroutineScope;
import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi;
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortDetailApi;
import jp.galtezo.app.maas.views.BaseWebViewFragment;
import app.maas.GlobalLayoutListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "jp.galtezo.app.maas.views.SharecyclePortMapFragment$showPortDetail$2", f = "SharecyclePortMapFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowPortDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharecyclePortMapFragment fragment;
    // Detail response applied to the fragment; its port id, name, position, image URL and cycle
    // count are all read.
    public final ShareCyclePortDetailApi.ShareCyclePortDetailResponse response;

    public ShowPortDetailCoroutine(SharecyclePortMapFragment sharecyclePortMapFragment, ShareCyclePortDetailApi.ShareCyclePortDetailResponse shareCyclePortDetailResponse, Continuation<? super ShowPortDetailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = sharecyclePortMapFragment;
        this.response = shareCyclePortDetailResponse;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies both the fragment and the response into the new instance so the body sees the
        // same data.
        return (Continuation<Unit>) (Continuation) new ShowPortDetailCoroutine(this.fragment, this.response, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowPortDetailCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageView imageView;
        View view;
        int i;
        List<FavoritesGetApi.FavoritesGetResponse> list;
        TextView textView;
        ImageView imageView2;
        View view2;
        BaseWebViewFragment baseWebViewFragment;
        ResultKt.throwOnFailure(result);
        SharecyclePortMapFragment sharecyclePortMapFragment = this.fragment;
        ShareCyclePortDetailApi.ShareCyclePortDetailResponse shareCyclePortDetailResponse3 = this.response;
        // Stored first because the favorites check below reads portDetail back from the fragment.
        sharecyclePortMapFragment.portDetail = shareCyclePortDetailResponse3;
        // Any cycle count above zero picks the normal pin; zero or less picks the disabled pin.
        int iconRes = shareCyclePortDetailResponse3.getCycle_num() > 0 ? R.drawable.ic_sharecycle_port_pin
                : R.drawable.ic_sharecycle_port_disabled_pin;
        Bitmap bitmap = BitmapFactory.decodeResource(sharecyclePortMapFragment.getResources(), iconRes);
        imageView = sharecyclePortMapFragment.portIconImage;
        // Each view field is checked before use; an unset one throws with the name given rather
        // than a plain null dereference.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPortIconImage");
            throw null;
        }
        imageView.setImageBitmap(bitmap);
        // A latitude or longitude of exactly 0.0 is treated as no current location, so the
        // distance text is hidden instead of computed.
        if ((sharecyclePortMapFragment.currentPoint.getLatitude() == 0.0d) || (sharecyclePortMapFragment.currentPoint.getLongitude() == 0.0d)) {
            view = sharecyclePortMapFragment.portDetailDistanceText;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPortDetailDistanceText");
                throw null;
            }
            view.setVisibility(View.INVISIBLE);
        } else {
            sharecyclePortMapFragment.updateDistance(shareCyclePortDetailResponse3.getPort_pos());
        }
        textView = sharecyclePortMapFragment.portDetailNameText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPortDetailNameText");
            throw null;
        }
        textView.setText(shareCyclePortDetailResponse3.getPort_name());
        list = sharecyclePortMapFragment.favorites;
        // When favorites is null, the favorite button keeps whatever icon it had before.
        if (list != null) {
            ShareCyclePortDetailApi.ShareCyclePortDetailResponse shareCyclePortDetailResponse4 = sharecyclePortMapFragment.portDetail;
            if (shareCyclePortDetailResponse4 != null) {
                // Look for this port among the user's favorites
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        i = 0;
                        break;
                    }
                    FavoritesGetApi.FavoritesGetResponse favoritesGetResponse = (FavoritesGetApi.FavoritesGetResponse) it.next();
                    // A match needs both type "port" and a code equal to this port's id; the first
                    // match stops the scan, and no match leaves i at 0.
                    if (Intrinsics.areEqual(favoritesGetResponse.getType(), "port")
                            && Intrinsics.areEqual(favoritesGetResponse.getCode(), shareCyclePortDetailResponse4.getPort_id())) {
                        i = 1;
                        break;
                    }
                }
                int favoriteRes = i != 0 ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off;
                imageView2 = sharecyclePortMapFragment.favoriteButton;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPortDetailFavoriteButton");
                    throw null;
                }
                imageView2.setImageBitmap(BitmapFactory.decodeResource(sharecyclePortMapFragment.getResources(), favoriteRes));
            }
        }
        String image_url = shareCyclePortDetailResponse3.getImage_url();
        // loadState is set before the image job starts, and the returned job replaces the
        // fragment's job field.
        sharecyclePortMapFragment.loadState = 3;
        sharecyclePortMapFragment.job = CoroutineLaunchers.launchCoroutine(CoroutineLaunchers.lifecycleViewModel(sharecyclePortMapFragment), null, new ImageFromUrlCoroutine(image_url, sharecyclePortMapFragment, null), 3);
        // The port id becomes a single-segment path, so an id of P12 gives /P12 appended to the
        // configured search URL.
        String path = String.format("/%s", Arrays.copyOf(new Object[]{shareCyclePortDetailResponse3.getPort_id()}, 1));
        String url = EnvConfig.shareCyclePortSearchUrl + path;
        baseWebViewFragment = sharecyclePortMapFragment.webViewFragment;
        if (baseWebViewFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebViewFragment");
            throw null;
        }
        baseWebViewFragment.getWebView().loadUrl(url);
        // The detail sheet is collapsed only when isInit is true.
        if (sharecyclePortMapFragment.isInit) {
            sharecyclePortMapFragment.collapseDetailSheet();
        }
        view2 = sharecyclePortMapFragment.portDetailInfoArea;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPortDetailInfoArea");
            throw null;
        }
        // Later layout passes on the info area are handled by a GlobalLayoutListener with action 3
        // bound to this fragment.
        view2.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(3, sharecyclePortMapFragment));
        return Unit.INSTANCE;
    }
}

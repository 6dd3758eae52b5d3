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
import p9.l_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import t9.i_2;
import x9.p_2;
import y3.a_2;
import y9.g_2;

@DebugMetadata(c = "jp.galtezo.app.maas.views.SharecyclePortMapFragment$showPortDetail$2", f = "SharecyclePortMapFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowPortDetailCoroutine extends i_2 implements p_2 {
    public final SharecyclePortMapFragment fragment;
    public final ShareCyclePortDetailApi.ShareCyclePortDetailResponse response;

    public ShowPortDetailCoroutine(SharecyclePortMapFragment sharecyclePortMapFragment, ShareCyclePortDetailApi.ShareCyclePortDetailResponse shareCyclePortDetailResponse, Continuation<? super ShowPortDetailCoroutine> dVar) {
        super(dVar);
        this.fragment = sharecyclePortMapFragment;
        this.response = shareCyclePortDetailResponse;
    }

    @Override
    public final Continuation<l_2> c(Object obj, Continuation<?> dVar) {
        return (Continuation<l_2>) (Continuation) new ShowPortDetailCoroutine(this.fragment, this.response, (Continuation) dVar);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ShowPortDetailCoroutine) (Object) c((CoroutineScope) obj, (Continuation) obj2)).l(l_2.a);
    }

    @Override
    public final Object l(Object obj) {
        ImageView imageView;
        View view;
        int i;
        List<FavoritesGetApi.FavoritesGetResponse> list;
        TextView textView;
        ImageView imageView2;
        View view2;
        BaseWebViewFragment baseWebViewFragment;
        a_2.q(obj);
        SharecyclePortMapFragment sharecyclePortMapFragment = this.fragment;
        ShareCyclePortDetailApi.ShareCyclePortDetailResponse shareCyclePortDetailResponse3 = this.response;
        sharecyclePortMapFragment.portDetail = shareCyclePortDetailResponse3;
        int iconRes = shareCyclePortDetailResponse3.getCycle_num() > 0 ? R.drawable.ic_sharecycle_port_pin
                : R.drawable.ic_sharecycle_port_disabled_pin;
        Bitmap bitmap = BitmapFactory.decodeResource(sharecyclePortMapFragment.getResources(), iconRes);
        imageView = sharecyclePortMapFragment.portIconImage;
        if (imageView == null) {
            g_2.j("mPortIconImage");
            throw null;
        }
        imageView.setImageBitmap(bitmap);
        if ((sharecyclePortMapFragment.currentPoint.getLatitude() == 0.0d) || (sharecyclePortMapFragment.currentPoint.getLongitude() == 0.0d)) {
            view = sharecyclePortMapFragment.portDetailDistanceText;
            if (view == null) {
                g_2.j("mPortDetailDistanceText");
                throw null;
            }
            view.setVisibility(4);
        } else {
            sharecyclePortMapFragment.updateDistance(shareCyclePortDetailResponse3.getPort_pos());
        }
        textView = sharecyclePortMapFragment.portDetailNameText;
        if (textView == null) {
            g_2.j("mPortDetailNameText");
            throw null;
        }
        textView.setText(shareCyclePortDetailResponse3.getPort_name());
        list = sharecyclePortMapFragment.favorites;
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
                    if (g_2.a(favoritesGetResponse.getType(), "port")
                            && g_2.a(favoritesGetResponse.getCode(), shareCyclePortDetailResponse4.getPort_id())) {
                        i = 1;
                        break;
                    }
                }
                int favoriteRes = i != 0 ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off;
                imageView2 = sharecyclePortMapFragment.favoriteButton;
                if (imageView2 == null) {
                    g_2.j("mPortDetailFavoriteButton");
                    throw null;
                }
                imageView2.setImageBitmap(BitmapFactory.decodeResource(sharecyclePortMapFragment.getResources(), favoriteRes));
            }
        }
        String image_url = shareCyclePortDetailResponse3.getImage_url();
        sharecyclePortMapFragment.loadState = 3;
        sharecyclePortMapFragment.job = CoroutineLaunchers.launchCoroutine(CoroutineLaunchers.lifecycleViewModel(sharecyclePortMapFragment), null, new ImageFromUrlCoroutine(image_url, sharecyclePortMapFragment, null), 3);
        String path = String.format("/%s", Arrays.copyOf(new Object[]{shareCyclePortDetailResponse3.getPort_id()}, 1));
        String url = EnvConfig.shareCyclePortSearchUrl + path;
        baseWebViewFragment = sharecyclePortMapFragment.webViewFragment;
        if (baseWebViewFragment == null) {
            g_2.j("mWebViewFragment");
            throw null;
        }
        baseWebViewFragment.getWebView().loadUrl(url);
        if (sharecyclePortMapFragment.isInit) {
            sharecyclePortMapFragment.collapseDetailSheet();
        }
        view2 = sharecyclePortMapFragment.portDetailInfoArea;
        if (view2 == null) {
            g_2.j("mPortDetailInfoArea");
            throw null;
        }
        view2.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(3, sharecyclePortMapFragment));
        return l_2.a;
    }
}

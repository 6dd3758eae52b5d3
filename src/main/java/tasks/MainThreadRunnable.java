package tasks;

import java.util.ArrayList;
import java.util.Arrays;

import app.maas.coroutines.SharecyclePortMapFragment;
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi;
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortDetailApi;

/**
 * Result step of the share-cycle loaders, posted to the main looper: kind 24 stores the fetched
 * favourites on the port map, kind 25 centres the map on the port whose detail was loaded.
 */
public final class MainThreadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public MainThreadRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        SharecyclePortMapFragment fragment = (SharecyclePortMapFragment) this.target;
        if (this.kind == 24) {
            fragment.favorites = new ArrayList<>(Arrays.asList((FavoritesGetApi.FavoritesGetResponse[]) this.value));
        } else {
            ShareCyclePortDetailApi.ShareCyclePortDetailResponse detail = (ShareCyclePortDetailApi.ShareCyclePortDetailResponse) this.value;
            fragment.moveCamera(detail.getPort_pos().getLat(), detail.getPort_pos().getLon(), false, false);
        }
    }
}

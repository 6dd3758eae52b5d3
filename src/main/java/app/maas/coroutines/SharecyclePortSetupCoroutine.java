/*
 * Coroutine body that places a marker for each share-cycle port held by the fragment and grows the
 * fragment's currentBounds to enclose every port. It reads the sharecyclePorts array and builds a
 * position from each port's coordinates. It then adds a marker flagged by whether any cycles are
 * available, and either creates the bounds from the first port or widens them. It has no
 * suspension points, so invoking it runs the whole loop at once and returns Unit; the markers and
 * bounds it changes live on the fragment.
 */
package app.maas.coroutines;

import kotlinx.coroutines.CoroutineScope;
import jp.galtezo.app.maas.connect.net.base.BaseApi;
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "jp.galtezo.app.maas.views.SharecyclePortMapFragment$setSharecyclePort$2", f = "SharecyclePortMapFragment.kt", l = {}, m = "invokeSuspend")
public final class SharecyclePortSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose port array is read and whose markers and bounds are written.
    public final SharecyclePortMapFragment fragment;

    public SharecyclePortSetupCoroutine(SharecyclePortMapFragment sharecyclePortMapFragment, Continuation<? super SharecyclePortSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = sharecyclePortMapFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a fresh instance tied to the new completion; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new SharecyclePortSetupCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs its body at once with Unit as the resumed value.
        return ((SharecyclePortSetupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ShareCyclePortApi.ShareCyclePortResponse[] shareCyclePortResponseArr;
        ShareCyclePortApi.ShareCyclePortResponse[] shareCyclePortResponseArr2;
        // Rethrows any failure passed in as the result before work begins.
        ResultKt.throwOnFailure(result);
        SharecyclePortMapFragment sharecyclePortMapFragment = this.fragment;
        shareCyclePortResponseArr = sharecyclePortMapFragment.sharecyclePorts;
        if (shareCyclePortResponseArr != null) {
            Intrinsics.checkNotNull(shareCyclePortResponseArr);
            // A null or empty array leaves markers and bounds untouched.
            if (!(shareCyclePortResponseArr.length == 0)) {
                shareCyclePortResponseArr2 = sharecyclePortMapFragment.sharecyclePorts;
                Intrinsics.checkNotNull(shareCyclePortResponseArr2);
                for (ShareCyclePortApi.ShareCyclePortResponse shareCyclePortResponse : shareCyclePortResponseArr2) {
                    BaseApi.Position position = new BaseApi.Position(shareCyclePortResponse.getPort_pos().getLat(), shareCyclePortResponse.getPort_pos().getLon());
                    // The availability flag passed with the marker is true only when the cycle
                    // count is above zero.
                    boolean z = shareCyclePortResponse.getCycle_num() > 0;
                    this.fragment.addSharecyclePortMarker(position.getLat(), position.getLon(), shareCyclePortResponse.getPort_id(), z, false, shareCyclePortResponse.getPort_name());
                    CylaToFragment.MapBounds mapBounds = sharecyclePortMapFragment.currentBounds;
                    if (mapBounds == null) {
                        // The first port seen while bounds are null becomes a zero-area box at
                        // that point.
                        sharecyclePortMapFragment.currentBounds = new CylaToFragment.MapBounds(position.getLat(), position.getLon(), position.getLat(), position.getLon());
                    } else {
                        // Widen the bounds so that they include this port
                        double d = mapBounds.minLat;
                        double d2 = mapBounds.minLon;
                        double d3 = mapBounds.maxLat;
                        double d4 = mapBounds.maxLon;
                        sharecyclePortMapFragment.getClass();
                        // Each edge is compared against the snapshot taken above and only ever
                        // moved outward; for example, bounds of lat 35.0 to 35.5 and a port at
                        // 34.8 set minLat to 34.8 and leave maxLat at 35.5.
                        if (d > position.getLat()) {
                            CylaToFragment.MapBounds mapBounds2 = sharecyclePortMapFragment.currentBounds;
                            if (mapBounds2 != null) {
                                mapBounds2.minLat = position.getLat();
                            }
                        }
                        if (d2 > position.getLon()) {
                            CylaToFragment.MapBounds mapBounds3 = sharecyclePortMapFragment.currentBounds;
                            if (mapBounds3 != null) {
                                mapBounds3.minLon = position.getLon();
                            }
                        }
                        if (d3 < position.getLat()) {
                            CylaToFragment.MapBounds mapBounds4 = sharecyclePortMapFragment.currentBounds;
                            if (mapBounds4 != null) {
                                mapBounds4.maxLat = position.getLat();
                            }
                        }
                        if (d4 < position.getLon()) {
                            CylaToFragment.MapBounds mapBounds5 = sharecyclePortMapFragment.currentBounds;
                            if (mapBounds5 != null) {
                                mapBounds5.maxLon = position.getLon();
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

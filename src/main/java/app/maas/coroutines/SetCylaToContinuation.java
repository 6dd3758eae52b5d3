/*
 * Builds map markers and bounding boxes from the fragment's array of CylaTo spots, as a coroutine
 * body that runs without suspending. For each spot it collects the area ids and keeps one
 * MapBounds per area id in boundsByArea, plus one under key 0 for all spots, and then adds a
 * marker. create and invoke only rebuild and start the body around the captured fragment.
 */
package app.maas.coroutines;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jp.galtezo.app.maas.connect.net.base.BaseApi;
import jp.galtezo.app.maas.connect.net.base.CylaToApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.galtezo.app.maas.views.CylaToFragment$setCylaTo$2", f = "CylaToFragment.kt", l = {}, m = "invokeSuspend")
public final class SetCylaToContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CylaToFragment fragment;

    public SetCylaToContinuation(CylaToFragment cylaToFragment, kotlin.coroutines.Continuation<? super SetCylaToContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = cylaToFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SetCylaToContinuation(this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetCylaToContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CylaToFragment fragment = this.fragment;
        CylaToApi.CylaToResponse[] spots = fragment.spots;
        // A null or empty spots array leaves markers and bounds unchanged.
        if (spots != null && !(spots.length == 0)) {
            Intrinsics.checkNotNull(spots);
            for (CylaToApi.CylaToResponse spotData : spots) {
                // One position per spot, shared by all of its area entries and by the key-0 entry.
                BaseApi.Position spotPoint = new BaseApi.Position(spotData.getMeeting_spot_pos().getLat(), spotData.getMeeting_spot_pos().getLon());
                ArrayList<Integer> areaTypes = new ArrayList<>();
                for (BaseApi.AreaData areaData : spotData.getAreas()) {
                    areaTypes.add(new Integer(areaData.getArea_id()));
                    // Boxes live on the fragment across runs, so an area already present from an
                    // earlier run is updated rather than reset.
                    LinkedHashMap boundsByArea = fragment.boundsByArea;
                    // The first spot seen in an area seeds a box whose minimum and maximum are the
                    // same point, for example (35.0, 139.0) to (35.0, 139.0).
                    if (boundsByArea.get(new Integer(areaData.getArea_id())) == null) {
                        Integer areaKey = new Integer(areaData.getArea_id());
                        boundsByArea.put(areaKey, new CylaToFragment.MapBounds(spotPoint.getLat(), spotPoint.getLon(), spotPoint.getLat(), spotPoint.getLon()));
                    } else {
                        CylaToFragment.MapBounds existing = (CylaToFragment.MapBounds) boundsByArea.get(new Integer(areaData.getArea_id()));
                        if (existing != null) {
                            // Later spots pass the stored corners and the new point to
                            // updateBounds for that area id.
                            this.fragment.updateBounds(areaData.getArea_id(), existing.minLat, existing.minLon, existing.maxLat, existing.maxLon, spotPoint);
                        }
                    }
                }
                CylaToFragment markerFragment = this.fragment;
                // Called after the area loop, so areaTypes holds every area id of this spot; an
                // area listed twice appears twice.
                markerFragment.addCylaToMarker(spotData.getMeeting_spot_pos().getLat(), spotData.getMeeting_spot_pos().getLon(), spotData.getMeeting_spot_id(), areaTypes, false);
                // Key 0 collects the bounds over every spot, regardless of area
                LinkedHashMap allBounds = fragment.boundsByArea;
                // Updated for every spot after its areas, so key 0 covers all spots even when they
                // share no area.
                if (allBounds.get(new Integer(0)) == null) {
                    Integer allKey = new Integer(0);
                    allBounds.put(allKey, new CylaToFragment.MapBounds(spotPoint.getLat(), spotPoint.getLon(), spotPoint.getLat(), spotPoint.getLon()));
                } else {
                    CylaToFragment.MapBounds existingAll = (CylaToFragment.MapBounds) allBounds.get(new Integer(0));
                    if (existingAll != null) {
                        this.fragment.updateBounds(0, existingAll.minLat, existingAll.minLon, existingAll.maxLat, existingAll.maxLon, spotPoint);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

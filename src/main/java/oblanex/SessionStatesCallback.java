/*
 * Service callback whose kind picks the behaviour. Kind 1 passes task results to the base class,
 * clears the client's keepingAlive flag and renews keep-alive when the result asks for it. Kind 0
 * turns each session bundle into pack states through AssetPackState and AssetPackStatesBuilder. It
 * then hands the listener the names of packs in an active status. Any other kind only defers to
 * the base class.
 */
package oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import task.AssetPackListener;

public final class SessionStatesCallback extends AssetPackCallbackBase {
    // 0 handles session-state results, 1 handles keep-alive results.
    public final int kind;
    public final AssetPackServiceClient manager;


    public SessionStatesCallback(AssetPackServiceClient serviceClient, AssetPackListener listener, int kind) {
        super(serviceClient, listener);
        this.kind = kind;
        this.manager = serviceClient;
    }


    @Override
    public final void onTaskResult(Bundle bundle, Bundle bundle1) {
        switch (kind) {
            case 1:
                super.onTaskResult(bundle, bundle1);
                AssetPackServiceClient service = this.manager;
                // The flag is expected to be true while a keep-alive request is pending. If it is
                // already false, a warning is logged and the code still continues.
                if (!service.keepingAlive.compareAndSet(true, false)) {
                    AssetPackServiceClient.LOGGER.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
                }
                // Re-arms keep-alive only when the service's result bundle sets keep_alive to
                // true.
                if (bundle.getBoolean("keep_alive")) {
                    service.keepAlive();
                }
                return;
            default:
                super.onTaskResult(bundle, bundle1);
                return;
        }
    }


    @Override
    public final void onGetSessionStates(ArrayList bundles) {
        switch (kind) {
            case 0:
                super.onGetSessionStates(bundles);
                // Collects reported pack names across all bundles and is delivered once after the
                // loop.
                ArrayList arrayList = new ArrayList<>();
                for (Bundle bundle : (ArrayList<Bundle>) bundles) {
                    ProgressMap progressMap = manager.progressMap;
                    ArrayList packs = new ArrayList<>();
                    CoroutineLaunchers launchers = CoroutineLaunchers.sentinel;
                    List packNames = bundle.getStringArrayList("pack_names");
                    HashMap objs = new HashMap<>();
                    int size = packNames.size();
                    boolean active = false;
                    for (int index = 0; index < size; index++) {
                        String str = (String) packNames.get(index);
                        // Each named pack gets a state built from the bundle, the client's
                        // progress map and the sentinel launchers, keyed by pack name.
                        objs.put(str, AssetPackState.e(bundle, str, progressMap, launchers));
                    }
                    for (String str2 : (ArrayList<String>) packs) {
                        objs.put(str2, AssetPackState.d(str2, 4, 0, 0L, 0L, 0.0, 1, ""));
                    }
                    long totalBytesToDownload = bundle.getLong("total_bytes_to_download");
                    // Only the first state in the map's iteration order is examined, so each
                    // bundle adds at most one name.
                    Iterator<AssetPackState> states = new AssetPackStatesBuilder(totalBytesToDownload, objs).packStates.values().iterator();
                    AssetPackState state = states.hasNext() ? states.next() : null;
                    // A bundle whose pack_names list is empty yields no state. It is logged as an
                    // error and skipped, and the other bundles are still processed.
                    if (state == null) {
                        Object[] objArray = new Object[0];
                        AssetPackServiceClient.LOGGER.log(6, "onGetSessionStates: Bundle contained no pack.", objArray);
                        continue;
                    }
                    // Only packs in one of the active statuses are reported.
                    int status = state.status();
                    // For example, status 2 or 7 adds the name, while status 4 leaves it out.
                    if (status == 1 || status == 7 || status == 2 || status == 3) {
                        active = true;
                    }
                    if (active) {
                        arrayList.add(state.name());
                    }
                }
                // The listener receives the list even when it is empty, for example when every
                // bundle was skipped or inactive.
                this.listener.onResult(arrayList);
                return;
            default:
                super.onGetSessionStates(bundles);
                return;
        }
    }
}

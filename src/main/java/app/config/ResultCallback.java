/*
 * Success listener shared by two kinds of task, chosen by kind. Kind 0 receives an ML Kit barcode
 * list and passes it, with the frame, to BarcodeAnalyzer.onBarcodesDetected. Any other kind
 * receives a Location for a LocationRequester. A known location goes to the requester's listener
 * as latitude and longitude, and a null one starts a RequestLocationJob in the given lifecycle
 * scope.
 */
package app.config;

import android.location.Location;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements OnSuccessListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ResultCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                BarcodeAnalyzer.onBarcodesDetected((BarcodeAnalyzer) owner, (ImageProxy) extra, (List) result);
                return;
            default: {
                // In this branch, extra must be the LifecycleCoroutineScope that launches the
                // follow-up request.
                LocationRequester requester = (LocationRequester) owner;
                LifecycleCoroutineScope lifecycleScope = (LifecycleCoroutineScope) extra;
                Location location = (Location) result;
                Intrinsics.checkNotNullParameter(requester, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleScope, "$lifecycleScope");
                if (location != null) {
                    LocationRequester.LocationCallback listener = requester.listener;
                    // If the requester has no listener, the location is dropped without any call.
                    if (listener != null) {
                        listener.onLocationReceived(location.getLatitude(), location.getLongitude());
                    }
                } else {
                    // No last known location: request one in the lifecycle scope
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLocationJob(requester));
                }
                return;
            }
        }
    }
}

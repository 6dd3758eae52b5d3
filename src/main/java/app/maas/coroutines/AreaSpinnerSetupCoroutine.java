/*
 * Coroutine body that fills a fragment's area spinner from a map of spot names. invoke builds a
 * fresh copy through create and runs invokeSuspend at once, and because the body has no suspension
 * point it finishes in a single step. It labels each map value with a localized area suffix and
 * appends a blank entry. It then installs a new adapter stored on the fragment, selects the blank
 * entry and makes the spinner visible.
 */
package app.maas.coroutines;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import jp.co.galtezo.maas.emetro.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "jp.galtezo.app.maas.views.CylaToFragment$setAreaSpinner$2", f = "CylaToFragment.kt", l = {}, m = "invokeSuspend")
public final class AreaSpinnerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CylaToFragment fragment;
    // Only the values are read. Keys are ignored, and labels follow the map's iteration order.
    public final java.util.Map<Integer, String> spotNames;

    // Arity 2 matches the scope and continuation arguments that invoke receives.
    public AreaSpinnerSetupCoroutine(CylaToFragment cylaToFragment, Map<Integer, String> map, Continuation<? super AreaSpinnerSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = cylaToFragment;
        this.spotNames = map;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AreaSpinnerSetupCoroutine(this.fragment, this.spotNames, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AreaSpinnerSetupCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, before any UI work is done.
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        CylaToFragment cylaToFragment = this.fragment;
        String areaSuffix = cylaToFragment.getString(R.string.meeting_spot_spinner_area);
        Intrinsics.checkNotNullExpressionValue(areaSuffix, "getString(R.string.meeting_spot_spinner_area)");
        Iterator it = this.spotNames.entrySet().iterator();
        while (it.hasNext()) {
            // Example: values A and B with suffix X give the list AX, BX.
            arrayList.add((String) ((Map.Entry) it.next()).getValue() + areaSuffix);
        }
        // The trailing empty entry is the one selected below, so the spinner starts with no area
        // shown. An empty map leaves only this entry.
        arrayList.add("");
        Context context = cylaToFragment.getContext();
        // With no attached context the adapter becomes null, and the spinner below is given a null
        // adapter.
        cylaToFragment.spinnerAdapter = context != null ? new CylaToFragment.SpotAreaAdapter(context, arrayList) : null;
        CylaToFragment.SpotAreaAdapter spotAreaAdapter = cylaToFragment.spinnerAdapter;
        if (spotAreaAdapter != null) {
            spotAreaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        androidx.appcompat.widget.AppCompatSpinner spinner = cylaToFragment.areaSpinner;
        // An unset spinner throws UninitializedPropertyAccessException naming mAreaSpinner. The
        // same check repeats before each later use.
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAreaSpinner");
            throw null;
        }
        spinner.setAdapter(cylaToFragment.spinnerAdapter);
        AdapterView spinnerView = cylaToFragment.areaSpinner;
        if (spinnerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAreaSpinner");
            throw null;
        }
        // size minus one is the index of the blank entry. For AX, BX and blank that index is 2.
        spinnerView.setSelection(arrayList.size() - 1);
        View view = cylaToFragment.areaSpinner;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAreaSpinner");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

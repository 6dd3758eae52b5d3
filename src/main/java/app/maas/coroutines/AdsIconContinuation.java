/*
 * Puts up to three bitmaps from the fragment's imageList into its three option icons, as a
 * coroutine body that finishes without suspending. Only the fragment is captured. create rebuilds
 * an instance around it, invoke runs create and then invokeSuspend, and the list is read when the
 * body runs, not when it is built.
 */
package app.maas.coroutines;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.galtezo.app.maas.views.AdsSpotDetailFragment$setAdsIcon$2", f = "AdsSpotDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class AdsIconContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of both imageList and the three icon views; nothing else is captured.
    public final AdsSpotDetailFragment fragment;

    public AdsIconContinuation(AdsSpotDetailFragment adsSpotDetailFragment, kotlin.coroutines.Continuation<? super AdsIconContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = adsSpotDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Ignores value and keeps the same fragment, so the list read later is whatever it holds
        // at that moment.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdsIconContinuation(this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdsIconContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With the Unit result passed by invoke this does nothing; a failed resume throws before
        // the list is read.
        ResultKt.throwOnFailure(result);
        AdsSpotDetailFragment fragment = this.fragment;
        // The list must hold at least three entries or get throws; a null entry leaves that icon
        // unchanged, while an unbound view with a non-null bitmap fails through Intrinsics.
        Object firstBitmap = fragment.imageList.get(0);
        // Same list that firstBitmap came from, so index 0 is checked and then read again from it.
        List bitmaps = fragment.imageList;
        if (firstBitmap != null) {
            ImageView icon1 = fragment.adsOptionIcon1;
            if (icon1 != null) {
                // Each entry must be a Bitmap, since it is cast before being set.
                icon1.setImageBitmap((Bitmap) bitmaps.get(0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdsOptionIcon1");
                throw null;
            }
        }
        // Indexes 1 and 2 are checked on their own. For example, [bitmap, null, bitmap] sets the
        // first and third icons and leaves the second as it was.
        if (bitmaps.get(1) != null) {
            ImageView icon2 = fragment.adsOptionIcon2;
            if (icon2 != null) {
                icon2.setImageBitmap((Bitmap) bitmaps.get(1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdsOptionIcon2");
                throw null;
            }
        }
        if (bitmaps.get(2) != null) {
            ImageView icon3 = fragment.adsOptionIcon3;
            if (icon3 != null) {
                icon3.setImageBitmap((Bitmap) bitmaps.get(2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdsOptionIcon3");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Sets one photo bitmap on a CylaToFragment, as a coroutine body that runs without suspending. The
 * bitmap goes into the spot image and the zoomable image, and then the zoom button is made
 * visible. create and invoke only rebuild and start the body around the captured fragment and
 * bitmap.
 */
package app.maas.coroutines;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.jsibbold.zoomage.ZoomageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.galtezo.app.maas.views.CylaToFragment$setCylaToDetailImage$2", f = "CylaToFragment.kt", l = {}, m = "invokeSuspend")
public final class SetDetailImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CylaToFragment fragment;
    // Shared by both image views and passed to them as is.
    public final Bitmap bitmap;

    public SetDetailImageContinuation(CylaToFragment cylaToFragment, Bitmap bitmap, kotlin.coroutines.Continuation<? super SetDetailImageContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = cylaToFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Ignores value and carries over both captured objects.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SetDetailImageContinuation(this.fragment, this.bitmap, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetDetailImageContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each view must already be bound; a missing one fails through Intrinsics with the named
        // field, and the views after it stay untouched.
        ImageView imageView = this.fragment.photoImage;
        if (imageView != null) {
            imageView.setImageBitmap(this.bitmap);
            ZoomageView zoomageView = this.fragment.zoomImageView;
            if (zoomageView != null) {
                // The same bitmap object goes into both views, so they show the same image.
                zoomageView.setImageBitmap(this.bitmap);
                View view = this.fragment.imageZoomButton;
                if (view != null) {
                    // Shown only after both images are set, and never hidden here.
                    view.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mImageZoomButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mZoomImage");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSpotImage");
        throw null;
    }
}

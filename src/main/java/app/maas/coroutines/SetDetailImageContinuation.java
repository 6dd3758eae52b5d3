package app.maas.coroutines;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.jsibbold.zoomage.ZoomageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that shows a meeting-spot photo in both the plain and the zoomable image view,
 * then reveals the zoom button.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.galtezo.app.maas.views.CylaToFragment$setCylaToDetailImage$2", f = "CylaToFragment.kt", l = {}, m = "invokeSuspend")
public final class SetDetailImageContinuation extends t9.i_2 implements x9.p_2 {
    public final CylaToFragment fragment;
    public final Bitmap bitmap;

    public SetDetailImageContinuation(CylaToFragment cylaToFragment, Bitmap bitmap, kotlin.coroutines.Continuation<? super SetDetailImageContinuation> continuation) {
        super(continuation);
        this.fragment = cylaToFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation<p9.l_2> c(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<p9.l_2>) (kotlin.coroutines.Continuation) new SetDetailImageContinuation(this.fragment, this.bitmap, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((SetDetailImageContinuation) (Object) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).l(p9.l_2.a);
    }

    @Override
    public final Object l(Object result) {
        y3.a_2.q(result);
        // Each view must already be bound; a missing one fails through Intrinsics with the named
        // field, and the views after it stay untouched.
        ImageView imageView = this.fragment.photoImage;
        if (imageView != null) {
            imageView.setImageBitmap(this.bitmap);
            ZoomageView zoomageView = this.fragment.zoomImageView;
            if (zoomageView != null) {
                zoomageView.setImageBitmap(this.bitmap);
                View view = this.fragment.imageZoomButton;
                if (view != null) {
                    // The zoom button is shown only after both images hold the bitmap, so zooming
                    // never opens an empty view.
                    view.setVisibility(0);
                    return p9.l_2.a;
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

/*
 * Runs the step that fills a fragment's image pager, as a suspending block with no suspension
 * points. invoke builds a fresh instance through create and calls invokeSuspend with Unit.
 * invokeSuspend rethrows a failed incoming result, puts a SpotImageAdapter over the fragment's
 * spotImages into imageViewPager, and then links the indicator tabs to the pager with a
 * TabLayoutMediator. Both views must already be set on the fragment; if either field is null, the
 * Kotlin uninitialized-property exception is thrown and nothing is returned.
 */
package app.maas.coroutines;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.galtezo.app.maas.views.AdsSpotDetailFragment$setAdsImage$2", f = "AdsSpotDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class AdsImageSetup extends ContinuationImpl implements Function2 {
    // Fragment whose views and image list the block reads; create passes it on to each new
    // instance.
    public final AdsSpotDetailFragment fragment;

    public AdsImageSetup(AdsSpotDetailFragment adsSpotDetailFragment, Continuation continuation) {
        super(continuation);
        this.fragment = adsSpotDetailFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, bound to the same fragment and to the caller's
        // continuation; the scope argument is not kept.
        return new AdsImageSetup(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdsImageSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Throws if obj carries a failure, so the view work runs only on a successful resume.
        ResultKt.throwOnFailure(obj);
        AdsSpotDetailFragment adsSpotDetailFragment = this.fragment;
        ViewPager2 viewPager2 = adsSpotDetailFragment.imageViewPager;
        if (viewPager2 != null) {
            // The adapter is set before the mediator is attached because TabLayoutMediator.attach
            // throws when the pager has no adapter yet.
            viewPager2.setAdapter(new SpotImageAdapter(adsSpotDetailFragment.spotImages));
            TabLayout tabLayout = adsSpotDetailFragment.indicator;
            if (tabLayout != null) {
                ViewPager2 viewPager22 = adsSpotDetailFragment.imageViewPager;
                if (viewPager22 != null) {
                    // The tab configuration callback is empty, so the mediator creates one tab per
                    // page and sets nothing on it.
                    new TabLayoutMediator(tabLayout, viewPager22, (tab, position) -> { }).attach();
                    return Unit.INSTANCE;
                }
                // Reached only if the pager field reads null on this second read; throw null after
                // it never runs, because the call before it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("mImagePager");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mIndicator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mImagePager");
        throw null;
    }
}

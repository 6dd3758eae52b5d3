/*
 * Runs one fixed action against a CylaToFragment each time it executes, with the action chosen by
 * an integer given to the constructor, so the work can be handed to anything that accepts a
 * Runnable. Both favorite branches decode their drawable from the fragment's resources on every
 * run and set it on favoriteButton. The remaining branches make a single call on the fragment and
 * return.
 */
package app.maas.coroutines;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import jp.co.galtezo.maas.emetro.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable class serves several CylaToFragment actions, selected by the action code. 0
 * turns the favorite icon off, 1 to 3 call the named navigation methods, and any other value turns
 * the favorite icon on.
 */
public final class FragmentActionRunnable implements Runnable {
    /**
     * Read once per run and final, so an instance always repeats the same action; each different
     * action code needs its own instance.
     */
    public final int action;
    public final CylaToFragment owner;

    public FragmentActionRunnable(CylaToFragment cylaToFragment, int i) {
        this.action = i;
        this.owner = cylaToFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        CylaToFragment cylaToFragment = this.owner;
        switch (i) {
            case 0: {
                // favoriteButton must be set before this runs; when it is null the Kotlin
                // intrinsic throws, and the throw null after it is never reached.
                ImageView imageView = cylaToFragment.favoriteButton;
                if (imageView != null) {
                    imageView.setImageBitmap(BitmapFactory.decodeResource(cylaToFragment.getResources(), R.drawable.ic_favorite_off));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFavoriteButton");
                    throw null;
                }
            }
            case 1: {
                int state = CylaToFragment.STATE_INITIAL;
                cylaToFragment.selectSavedSpot();
                return;
            }
            case 2: {
                int state = CylaToFragment.STATE_INITIAL;
                cylaToFragment.moveToSpotById();
                return;
            }
            case 3: {
                int state = CylaToFragment.STATE_INITIAL;
                cylaToFragment.showFirstArea();
                return;
            }
            default: {
                ImageView imageView2 = cylaToFragment.favoriteButton;
                if (imageView2 != null) {
                    imageView2.setImageBitmap(BitmapFactory.decodeResource(cylaToFragment.getResources(), R.drawable.ic_favorite_on));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFavoriteButton");
                    throw null;
                }
            }
        }
    }
}

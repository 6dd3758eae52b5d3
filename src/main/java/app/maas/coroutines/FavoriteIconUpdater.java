/*
 * Runs one of four updates on a SharecyclePortMapFragment, chosen by index: 0 shows the
 * favorite-off icon, 1 and 2 call the fragment to show the selected port or fit the camera to
 * bounds, and any other index shows the favorite-on icon.
 */
package app.maas.coroutines;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import jp.co.galtezo.maas.emetro.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteIconUpdater implements Runnable {
    /**
     * Runnable実装クラス
     *
     * @property[owner] 呼び出し元クラス
     * @property[index] 種別
     */

    public final int index;
    public final SharecyclePortMapFragment owner;

    public FavoriteIconUpdater(SharecyclePortMapFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 : {
                //お気に入り状態更新(OFF)
                ImageView imageView = this.owner.favoriteButton;
                // The icon is decoded again from resources on each run; if favoriteButton has not
                // been set, an uninitialized-property exception is thrown instead of the update
                // being skipped.
                if (imageView != null) {
                    imageView.setImageBitmap(BitmapFactory.decodeResource(owner.getResources(), R.drawable.ic_favorite_off));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPortDetailFavoriteButton");
                    throw null;
                }
            } break;

            case 1 : {
                this.owner.showSelectedPort();
            } break;

            case 2 : {
                this.owner.moveCameraToBounds();
            } break;

            default : {
                //お気に入り状態更新(ON)
                ImageView imageView = this.owner.favoriteButton;
                if (imageView != null) {
                    imageView.setImageBitmap(BitmapFactory.decodeResource(owner.getResources(), R.drawable.ic_favorite_on));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPortDetailFavoriteButton");
                    throw null;
                }
            }
        }
    }
}

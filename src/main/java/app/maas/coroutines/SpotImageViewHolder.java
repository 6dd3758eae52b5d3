/*
 * Holds the ImageView found under R.id.pager_image in an inflated item view, so the adapter can
 * set its bitmap without looking it up each time.
 */
package app.maas.coroutines;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.galtezo.maas.emetro.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpotImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public SpotImageViewHolder(View itemView) {
        super(itemView);
        // A layout without pager_image fails the null check here, at construction.
        View findViewById = itemView.findViewById(R.id.pager_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.pager_image)");
        this.imageView = (ImageView)findViewById;
    }
}

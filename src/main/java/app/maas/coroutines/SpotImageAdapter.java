/*
 * Shows a list of bitmaps in a RecyclerView with one SpotImageViewHolder per item, taking the item
 * count and each bound image straight from the list given to the constructor.
 */
package app.maas.coroutines;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.galtezo.maas.emetro.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpotImageAdapter extends RecyclerView.Adapter<SpotImageViewHolder> {
    public final List<Bitmap> bitmaps;

    public SpotImageAdapter(ArrayList<Bitmap> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is stored, not copied, so later changes show up in getItemCount and binding,
        // but the caller must still notify the adapter of them.
        this.bitmaps = items;
    }

    @Override
    public final void onBindViewHolder(SpotImageViewHolder holder, int position) {
        Bitmap bitmap = this.bitmaps.get(position);
        // A null bitmap at this position fails the check instead of clearing the image.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        holder.imageView.setImageBitmap(bitmap);
    }

    @Override
    public final int getItemCount() {
        return this.bitmaps.size();
    }

    @Override
    public final SpotImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches item views itself; parent is
            // still passed so the layout's parameters apply.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_image_peger, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "from(parent.context).inf\u2026age_peger, parent, false)");
            return new SpotImageViewHolder(v);
    }
}

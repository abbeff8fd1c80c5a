/*
 * RecyclerView adapter that shows moon phases as an icon and a title. setItems replaces the list
 * and redraws every row. onCreateViewHolder inflates the item layout and binds its two child
 * views, failing if either is missing. onBindViewHolder loads the remote icon with Glide and sets
 * the text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;

import genesis.nebula.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MoonIconAdapter extends RecyclerAdapter {
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called.
     */
    public List<MoonPhase> items = new ArrayList<>();

    @Override
    public final void setItems(List list) {
        Intrinsics.checkNotNull(list, "items");
        // The list is kept by reference rather than copied, and notifyDataSetChanged rebinds every
        // row.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StorageImage storageImage;
        Intrinsics.checkNotNull(viewHolder, "holder");
        MoonIconViewHolder viewHolder2 = (MoonIconViewHolder) viewHolder;
        MoonPhase ub = this.items.get(i);
        Intrinsics.checkNotNull(ub, "item");
        String b = ub.getImageName();
        // The path is "moon/ic_remote_" plus the image name, so a name "full" gives
        // "moon/ic_remote_full"; a null name skips loading.
        if (b != null) {
            storageImage = new StorageImage("moon/ic_remote_" + b, 1);
        } else {
            storageImage = null;
        }
        MoonIconItemBinding itemBinding = viewHolder2.binding;
        if (storageImage != null) {
            Glide.with(itemBinding.iconImageView).load(storageImage.reference).into(itemBinding.iconImageView);
        }
        itemBinding.titleTextView.setText(ub.getText());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View f = ViewInflater.INSTANCE.inflateChecked(viewGroup, "parent", R.layout.item_top_ten_moon_icon, viewGroup, false);
        // i2 tracks which id is being checked, so the error below names the first view that is
        // missing.
        int i2 = R.id.iconImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(f, R.id.iconImageView);
        if (appCompatImageView != null) {
            i2 = R.id.titleTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(f, R.id.titleTextView);
            if (textView != null) {
                return new MoonIconViewHolder(new MoonIconItemBinding(textView, appCompatImageView, (ConstraintLayout) f));
            }
        }
        // The message ends with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(f.getResources().getResourceName(i2)));
    }
}

/*
 * Holds an inflated layout's root ConstraintLayout together with its AppCompatImageView, so
 * callers reach the image through a field. It hands the root back as the view for the ViewBinding
 * contract.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout root;

    public ImageViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same layout given to the constructor, typed as View.
        return this.root;
    }
}

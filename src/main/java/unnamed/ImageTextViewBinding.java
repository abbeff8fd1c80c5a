/*
 * Holds direct references to a constraint-layout root and its image and text children, so callers
 * reach these views without looking them up; getRoot hands the root to code that expects the
 * ViewBinding interface.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("unused")
public final class ImageTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView text;
    /**
     * Arguments come in the order image, text, root, which is not the field order.
     */
    public ImageTextViewBinding(
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView text,
            @NonNull ConstraintLayout root
    ) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

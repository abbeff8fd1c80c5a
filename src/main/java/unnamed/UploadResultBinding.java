/*
 * Holds the views of an upload result screen: a ConstraintLayout root, a background image, a
 * RecyclerView list and an UploadProgress view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import genesis.nebula.module.onboarding.common.uploadresult.view.UploadProgress;

public final class UploadResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView background;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final UploadProgress progress;

    /**
     * Parameters are root, background, list and progress, in that order, matching the field order.
     */
    public UploadResultBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView background, @NonNull RecyclerView list, @NonNull UploadProgress progress)
    {
        this.root = root;
        this.background = background;
        this.list = list;
        this.progress = progress;
    }
    @Override
    @NonNull
    public final View getRoot()
    {
        return (View)this.root;
    }
}

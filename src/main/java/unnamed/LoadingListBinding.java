/*
 * Holds the views of an inflated layout: an image, a close button, a loading view and a list
 * inside a constraint-layout root. The static inflate builds the view tree, attaches it to the
 * parent if asked, and then finds each child by id to build the binding. getRoot returns that
 * root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nebula.R;
import genesis.nebula.module.common.view.LoadingView;

public final class LoadingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;

    public LoadingListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageButton appCompatImageButton, @NonNull LoadingView loadingView2, @NonNull RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
        this.closeButton = appCompatImageButton;
        this.loadingView = loadingView2;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    // The free questions screen's layout.
    public static LoadingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false and the root is added by hand, so root stays the
        // inflated layout itself. Passing true to inflate would return the parent instead and
        // break the ConstraintLayout cast below.
        View root = inflater.inflate(R.layout.experts_free_questions, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoadingListBinding((ConstraintLayout) root, root.findViewById(R.id.imageView), root.findViewById(R.id.closeButton),
                root.findViewById(R.id.loadingView), root.findViewById(R.id.recyclerView));
    }
}

package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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
}

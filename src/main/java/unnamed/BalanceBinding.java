/*
 * Holds direct references to the views of a balance screen layout so callers reach them without
 * looking them up again. The constructor only stores the six references it is given, and getRoot
 * hands back the outer ConstraintLayout as the view to attach.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import genesis.nebula.module.astrologer.view.BalanceAnimationTextView;

public final class BalanceBinding implements ViewBinding {

    @NonNull
    public final BalanceAnimationTextView balanceText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding for an embedded layout, not a view itself, so its own root is
     * reached through that binding.
     */
    @NonNull
    public final EmptyStateBinding contentBinding;

    @NonNull
    public final ConstraintLayout rootView;

    public BalanceBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceAnimationTextView balanceText,
                           @NonNull FrameLayout container, @NonNull AppCompatImageButton backButton,
                           @NonNull RecyclerView recyclerView, @NonNull EmptyStateBinding contentBinding) {
        this.rootView = rootView;
        this.balanceText = balanceText;
        this.container = container;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }

    /**
     * Returns the same root instance on every call, since the field is final.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

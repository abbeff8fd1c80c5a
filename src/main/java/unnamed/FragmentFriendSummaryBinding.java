/*
 * Binds the friend summary fragment layout. inflate() builds the view tree, looks up each child by
 * id and wraps the results, and getRoot() returns the constraint layout to the caller that hosts
 * it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import genesis.nebula.R;

public final class FragmentFriendSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView footerImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final FooterBinding contentBinding;
    @NonNull
    public final ToolbarLayout emptyStateBinding;

    public FragmentFriendSummaryBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final AppCompatImageView headerImage,
                              @NonNull final AppCompatButton actionButton,
                              @NonNull final AppCompatImageView footerImage, @NonNull final RecyclerView itemList,
                              @NonNull final FooterBinding contentBinding, @NonNull final ToolbarLayout emptyStateBinding) {
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.actionButton = actionButton;
        this.footerImage = footerImage;
        this.itemList = itemList;
        this.contentBinding = contentBinding;
        this.emptyStateBinding = emptyStateBinding;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }


    /**
     * The layout is always inflated unattached and added to parent only afterwards, so the
     * returned root is the layout itself. parent must be non-null when attachToParent is true,
     * since addView is called on it.
     */
    public static FragmentFriendSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_friend_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a ConstraintLayout or the cast throws. findChildViewById searches only
        // the root's descendants and returns null for an absent id. The two included layouts are
        // found with findViewById and passed to their own bind methods.
        return new FragmentFriendSummaryBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.headerImage),
                ViewBindings.findChildViewById(root, R.id.actionButton),
                ViewBindings.findChildViewById(root, R.id.footerImage),
                ViewBindings.findChildViewById(root, R.id.itemList),
                FooterBinding.bind(root.findViewById(R.id.content)),
                ToolbarLayout.bind(root.findViewById(R.id.emptyState)));
    }
}

/*
 * Holds typed references to the views of one chat-list screen, including a nested
 * EmptyStateBinding, so callers reach each view directly. The constructor only stores what it
 * receives, and getRoot returns the ConstraintLayout that contains the other views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The arguments come in a different order from the field declarations: titleText and
     * recyclerView come before iconImage and descriptionText, so callers must follow this
     * parameter order, not the field order.
     */
    public ChatListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
            @NonNull EmptyStateBinding emptyState, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

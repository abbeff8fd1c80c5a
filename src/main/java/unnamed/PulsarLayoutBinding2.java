/*
 * Holds typed references to the views of one layout: a root constraint layout, text views for
 * title, subtitle, status, price and date, a close image button, a PulsarButton and a list. The
 * constructor only stores the nine views it is given, and getRoot returns the constraint layout.
 * Every field is final and marked non-null, so each view is read straight from its field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nebula.module.common.view.PulsarButton;

public final class PulsarLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final PulsarButton actionButton;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView dateView;

    /**
     * No adapter or layout manager is set here; whoever uses the binding must attach them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public PulsarLayoutBinding2(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatTextView titleView,
            @NonNull final AppCompatTextView subtitleView,
            @NonNull final AppCompatImageButton closeButton,
            @NonNull final PulsarButton actionButton,
            @NonNull final AppCompatTextView statusView,
            @NonNull final AppCompatTextView priceView,
            @NonNull final AppCompatTextView dateView,
            @NonNull final RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.statusView = statusView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * View binding for content_layout: inflate creates the layout, optionally adds it to the parent,
 * and looks up the container and the action, subtitle and title text views by id, while getRoot
 * returns the inflated ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout root;

    public ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatTextView actionView, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
        this.root = rootView;
        this.container = container;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Inflates content_layout into the parent (attached when asked) and binds its views.
     */
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own root, which the
        // ConstraintLayout cast below needs; attaching through inflate would return the parent
        // instead.
        View view = inflater.inflate(genesis.nebula.R.layout.content_layout, parent, false);
        // The parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) parent.addView(view);
        ConstraintLayout root = (ConstraintLayout) view;
        return new ContentLayoutBinding(root, root.findViewById(genesis.nebula.R.id.container),
                root.findViewById(genesis.nebula.R.id.actionView), root.findViewById(genesis.nebula.R.id.subtitleView),
                root.findViewById(genesis.nebula.R.id.titleView));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

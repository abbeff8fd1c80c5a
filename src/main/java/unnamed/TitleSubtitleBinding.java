/*
 * Holds the views of a simple layout, a title and a subtitle under a constraint root, as final
 * typed fields; the constructor only stores them, and getRoot returns the root for the host to
 * attach.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public TitleSubtitleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView subtitle,
            @NonNull TextView title
    ) {
        // No checks are made, so the caller must pass every view, as the annotations state.
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

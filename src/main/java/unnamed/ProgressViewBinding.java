/*
 * Keeps references to a constraint-layout root, its HorizontalProgress bar and a text view, and
 * exposes the root through getRoot for ViewBinding callers.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import genesis.nebula.module.common.view.HorizontalProgress;

@SuppressWarnings("unused")
public final class ProgressViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final HorizontalProgress progress;
    @NonNull
    public final TextView text;
    /**
     * Arguments arrive in field order, root, progress, then text, and each is marked non-null.
     */
    public ProgressViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull HorizontalProgress progress,
            @NonNull TextView text
    ) {
        this.root = root;
        this.progress = progress;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds the main activity layout's views as public fields, so callers use them without lookups;
 * the constructor only stores the views it is given, and getRoot hands back the constraint layout
 * at the top of the tree.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of layout activity_main, in the form the view-binding generator writes.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, the single accessor ViewBinding
     * requires.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView backgroundView;
    public final FrameLayout mainContainer;
    public final View navigationBarScrim;
    public final FrameLayout snapshotPlacement;

    public ActivityMainBinding(ConstraintLayout rootView, AppCompatImageView backgroundView, FrameLayout mainContainer,
            View navigationBarScrim, FrameLayout snapshotPlacement) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.mainContainer = mainContainer;
        this.navigationBarScrim = navigationBarScrim;
        this.snapshotPlacement = snapshotPlacement;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

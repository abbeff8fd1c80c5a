/*
 * View binding made of a FrameLayout root and a RecyclerView; getRoot returns the frame so the
 * whole layout can be attached as one view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same FrameLayout that was passed in as root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

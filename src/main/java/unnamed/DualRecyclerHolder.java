/*
 * View binding over two RecyclerViews, with the primary list serving as the root view instead of a
 * separate container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerHolder implements ViewBinding {

    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    @Override
    public final View getRoot() {
        // The secondary list is not reachable from the root returned here, so callers must use its
        // field.
        return this.primaryList;
    }

    public DualRecyclerHolder(@NonNull RecyclerView primaryList,
                      @NonNull RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}

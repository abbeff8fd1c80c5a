/*
 * View binding that pairs a ConstraintLayout root with a RecyclerView; getRoot returns the root so
 * callers can attach the whole layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both views are stored as given, root first, then the list view.
     */
    public RecyclerBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView2) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

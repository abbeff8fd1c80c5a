/*
 * Binds a layout whose root is a ConstraintLayout holding a RecyclerView and a text view.
 * inflate() builds the view tree without attaching it, looks up both children by id and wraps
 * them, so callers get typed references instead of repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import genesis.nebula.R;

public final class ItemListBinding implements ViewBindingHolder {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textView;

    public ItemListBinding(
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false means parent only supplies layout parameters; the caller must attach the
        // returned root itself.
        View root = inflater.inflate(2131558711, parent, false);
        // Records which id is being looked up, so the failure message below names the first child
        // that was not found.
        int id;
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.text_view;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.text_view);
            if (textView != null) {
                return new ItemListBinding((ConstraintLayout) root, recyclerView, textView);
            }
        }
        String name = root.getResources().getResourceName(id);
        // Raised as soon as either child is missing; the recycler view is checked first, so if
        // both are absent the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Wraps the direct talk page layout and exposes its title text, list and root. It can also inflate
 * that layout itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import genesis.nebula.R;

public final class FragmentDirectTalkBinding implements ViewBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    public FragmentDirectTalkBinding(@NonNull TextView titleText, @NonNull ConstraintLayout rootView,
                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** The direct chats' page (fragment_direct_talk). */
    public static FragmentDirectTalkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so its layout params come from parent. Attaching
        // happens only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_direct_talk, parent, false);
        if (attachToParent) parent.addView(root);
        // The inflated root itself is cast to ConstraintLayout, and the two children are looked up
        // by id inside it.
        return new FragmentDirectTalkBinding(root.findViewById(R.id.titleText), (ConstraintLayout) root, root.findViewById(R.id.recyclerView));
    }
}

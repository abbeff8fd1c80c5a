/*
 * Gives the web balance page's back button, offer list and continue button as typed fields.
 * inflate builds the layout and passes its root to bind, which looks the three views up in turn
 * among the root's children; the constructor runs only when all three are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import genesis.nebula.R;

/**
 * The view binding of layout fragment_chat_balance_web_to_app (the web balance page's offers, its
 * back and continue buttons), in the form the view-binding generator writes.
 */
public final class FragmentChatBalanceWebToAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton btnBack;
    public final RecyclerView rvItems;
    public final AppCompatButton btnOk;

    private FragmentChatBalanceWebToAppBinding(ConstraintLayout rootView, AppCompatButton btnBack, RecyclerView rvItems, AppCompatButton btnOk) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rvItems = rvItems;
        this.btnOk = btnOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChatBalanceWebToAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach off during inflation gives the root the parent's layout params without adding it;
        // adding follows only when asked.
        View root = inflater.inflate(R.layout.fragment_chat_balance_web_to_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChatBalanceWebToAppBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup fails the code below reports
        // that one.
        int id = R.id.btnBack;
        AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems != null) {
                id = R.id.btnOk;
                AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
                if (btnOk != null) {
                    return new FragmentChatBalanceWebToAppBinding((ConstraintLayout) rootView, btnBack, rvItems, btnOk);
                }
            }
        }
        // Reached on the first missing view: with btnBack found but rvItems absent, id is
        // R.id.rvItems and the message names rvItems; later views are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

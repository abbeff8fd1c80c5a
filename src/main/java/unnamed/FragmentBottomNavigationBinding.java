/*
 * Gives the bottom-navigation layout's one navigation view as a typed field. inflate builds the
 * layout and passes its root to bind, which looks the view up among the root's children and throws
 * if it is absent, so a binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import genesis.nebula.R;

/**
 * The view binding of layout fragment_bottom_navigation, in the form the view-binding generator
 * writes.
 */
public final class FragmentBottomNavigationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;

    private FragmentBottomNavigationBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach off gives the root the parent's layout params;
        // adding it waits for the flag.
        View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBottomNavigationBinding bind(View rootView) {
        int id = R.id.bottomNavigation;
        // findChildViewById searches the root's descendants, not the root itself, and gives null
        // when nothing has the id.
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            return new FragmentBottomNavigationBinding((ConstraintLayout) rootView, bottomNavigation);
        }
        // The message names the id in the package:type/entry form that getResourceName gives.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import genesis.nebula.R;

/**
 * The view binding of a list row with an icon and a title (item_list_item and the rows shaped like
 * it), in the form the view-binding generator writes.
 */
public final class ListItemBinding implements ViewBinding {
    public final TextView title;
    public final AppCompatImageView icon;
    private final ConstraintLayout rootView;

    public ListItemBinding(TextView title, AppCompatImageView icon, ConstraintLayout rootView) {
        this.title = title;
        this.icon = icon;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListItemBinding bind(View view) {
        int id = R.id.listItemIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.listItemTitle;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new ListItemBinding(title, icon, (ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

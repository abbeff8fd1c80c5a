package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import genesis.nebula.R;

public final class TitleItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageButton infoButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public TitleItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView description,
            @NonNull AppCompatImageButton infoButton,
            @NonNull TextView subtitle,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.description = description;
        this.infoButton = infoButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the specified view hierarchy.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     * @param parent The parent ViewGroup for the new view hierarchy (optional).
     * @return A new instance of the view hierarchy.
     */
    @NonNull
    public static TitleItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        // attachToRoot is false, so the inflated view is not added to parent. Parent only supplies
        // layout params, and a null parent is allowed.
        return bind(inflater.inflate(2131558689, parent, false));
    }

    /**
     * Binds a view hierarchy to the specified root view.
     * <p>
     * Note: You must be sure the provided view hierarchy matches the layout XML resource file being
     * bound to, and not simply an empty layout or different configuration.
     *
     * @param rootView The root view to bind to.
     * @return An instance of the associated ViewBinding.
     */
    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        // Each lookup writes id before it runs. On any failure, id therefore holds the first
        // required view that was not found.
        int id;
        // This labelled block exists so that every failed lookup falls through to one shared error
        // path below.
        missingId: {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.info_button;
                AppCompatImageButton infoButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
                if (infoButton != null) {
                    id = R.id.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Fails with ClassCastException if the root is not a ConstraintLayout,
                            // even when all four children were found.
                            return new TitleItemBinding((ConstraintLayout) rootView, description, infoButton, subtitle, title);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full "package:type/name" form, so the message names the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

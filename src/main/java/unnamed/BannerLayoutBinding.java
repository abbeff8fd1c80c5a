/*
 * Holds direct references to the views of one banner layout, so callers reach each view through a
 * field instead of a lookup by id. Every reference is supplied once through the constructor and
 * kept in a final field, and the root constraint layout is what getRoot hands back to whoever
 * attaches the layout to a window or parent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BannerLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ToolbarLayout header;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatButton dismissButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView bodyText;
    
    public BannerLayoutBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final AppCompatButton confirmButton, @NonNull final ToolbarLayout header, @NonNull final AppCompatImageView iconView, @NonNull final AppCompatButton dismissButton, @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView bodyText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.header = header;
        this.iconView = iconView;
        this.dismissButton = dismissButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        return (View)this.rootLayout;
    }
}

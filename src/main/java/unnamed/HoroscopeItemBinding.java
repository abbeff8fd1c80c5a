/*
 * Holds the views of one horoscope item row: a ConstraintLayout root, two plain views used as
 * divider and separator, a title, a subtitle and a value text. All are supplied through the
 * constructor and kept in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HoroscopeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Typed as a plain TextView, while subtitle and value are AppCompatTextView.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView valueText;

    public HoroscopeItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View divider,
        @NonNull TextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull View separator,
        @NonNull AppCompatTextView valueText
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.valueText = valueText;
    }

    /**
     * Returns the ConstraintLayout given to the constructor.
     */
    @NonNull
    @Override
    public final View getRoot() {

        return rootView;
    }
}

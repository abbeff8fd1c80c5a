/*
 * Holds the views of a product badge layout: a title text, two separator views, five text fields
 * and the root ConstraintLayout. Only the constructor fills these fields, and getRoot returns the
 * stored root, so nothing here reads or changes the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductBadgeBinding implements ViewBinding {

    @NonNull
    public final TextView textView;

    /**
     * Typed as plain View rather than a text view, so only generic view calls reach the
     * separators.
     */
    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    /**
     * These five text fields use the AppCompat type, unlike textView above, which is a plain
     * TextView.
     */
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView fifthText;

    @NonNull
    public final ConstraintLayout rootView;

    public ProductBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
                               @NonNull View separatorTop, @NonNull View separatorBottom,
                               @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
                               @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText,
                               @NonNull AppCompatTextView fifthText) {
        this.rootView = rootView;
        this.textView = textView;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Returns the root given to the constructor, never one of the child views.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

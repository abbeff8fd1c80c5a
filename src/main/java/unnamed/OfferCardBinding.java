/*
 * Holds the views of one offer card layout as final typed fields: a constraint root, a content
 * frame, an exit button, an image, three text views and a custom submit button. The constructor
 * stores the views exactly as passed, and getRoot returns the constraint root so a host can attach
 * the whole card. No view is looked up or checked here, so whoever builds the binding must supply
 * every view, as the non-null annotations require.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import genesis.nebula.module.common.view.PulsarButton;

public final class OfferCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final AppCompatImageButton exitButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView limitedCardAmount;

    @NonNull
    public final AppCompatTextView limitedCardTitle;

    @NonNull
    public final AppCompatTextView oldPriceText;

    /**
     * Typed as the app's own button view, so callers can use its specific methods without a cast.
     */
    @NonNull
    public final PulsarButton submitButton;

    public OfferCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout content,
            @NonNull AppCompatImageButton exitButton,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView limitedCardAmount,
            @NonNull AppCompatTextView limitedCardTitle,
            @NonNull AppCompatTextView oldPriceText,
            @NonNull PulsarButton submitButton
    ) {
        // Plain assignment keeps the references the caller passed; the fields are final, so a
        // binding never points at other views later.
        this.rootView = rootView;
        this.content = content;
        this.exitButton = exitButton;
        this.imageView = imageView;
        this.limitedCardAmount = limitedCardAmount;
        this.limitedCardTitle = limitedCardTitle;
        this.oldPriceText = oldPriceText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

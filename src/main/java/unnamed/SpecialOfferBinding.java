/*
 * Holds the views of one special offer layout as final typed fields: a constraint root, an
 * animation view, a content frame, an exit button, two custom buttons and two text views. The
 * constructor only stores what it is given, and getRoot returns the constraint root so a host can
 * attach the whole screen. Nothing here inflates, finds or checks views, so the caller must supply
 * each one, as the non-null annotations state.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

import genesis.nebula.module.common.view.PulsarButton;
import genesis.nebula.module.monetization.premium.specialoffer.view.SpecialOfferButton;

public final class SpecialOfferBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the animation library's view, so callers can start or stop its animation through
     * this field.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final AppCompatImageButton exitButton;

    @NonNull
    public final PulsarButton limitedCardButton;

    /**
     * A plain TextView, unlike offerText, so only base TextView methods are available without a
     * cast.
     */
    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final AppCompatTextView offerText;

    @NonNull
    public final SpecialOfferButton submitButton;

    public SpecialOfferBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull FrameLayout content,
            @NonNull AppCompatImageButton exitButton,
            @NonNull PulsarButton limitedCardButton,
            @NonNull TextView oldPriceText,
            @NonNull AppCompatTextView offerText,
            @NonNull SpecialOfferButton submitButton
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.content = content;
        this.exitButton = exitButton;
        this.limitedCardButton = limitedCardButton;
        this.oldPriceText = oldPriceText;
        this.offerText = offerText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Shows a premium purchase screen through OnboardingPremiumBinding. setupContent binds the
 * presenter, which then calls back into the view methods. showPhoneError or showNameError fill
 * premiumBodyContainer and wire actionButton, hideLoading builds the clickable terms text, and
 * showDialog and showSuccess wire the close and secondary buttons. Back presses are consumed by
 * backCallback.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.PremiumBodyContainer
import genesis.nebula.module.common.model.WebPage

class MultiPurchaseFragment :
    BasePresenterFragment<PresenterContract<MultiPurchaseView>, OnboardingPremiumBinding>(
        OnboardingPremiumBindingInflater
    ), MultiPurchaseView {
    override fun setupContent() {
        presenter.bindView(this, arguments)
    }

    override fun loadImage() {
        // Glide.with(view) ties the image request to the image view's lifecycle.
        viewBinding.imageView.apply {
            Glide.with(this).load(OnboardingKeys.PREMIUM_ONBOARDING_PLANET_KEY).into(
                this
            )
        }
    }

    override fun showPhoneError(
        av: ScreenContent,
        text: String,
    ) {
        with(viewBinding) {
            // Each call adds one more container, so repeated calls stack them. The listener reads
            // checkedProduct when tapped, not when it is wired.
            val container = PremiumBodyContainer(viewBinding.root.context).apply {
                setModel(av)
            }

            premiumBodyContainer.addView(container)

            actionButton.apply {
                this.text = text
                setOnClickListener {
                    presenter.onContinueClicked(container.checkedProduct)
                }
            }
        }
    }

    override fun hideLoading() {
        val term = getString(R.string.policy_tos)
        val privacy = getString(R.string.policy_pp)
        val disclaimer = getString(R.string.policy_st)
        val restore = getString(R.string.onboarding_premium_terms)

        // The template is filled with the terms, privacy and subscription phrases in that order,
        // and each phrase then becomes a clickable span that opens its WebPage.
        val disclaimerText = String.format(
            restore, term, privacy, disclaimer
        )

        val spannable = SpannableString(disclaimerText)
        spannable.setClickableText(term) {
            presenter.openWebPage(WebPage.TermOfService)
        }
        spannable.setClickableText(privacy) {
            presenter.openWebPage(WebPage.PrivacyPolicy)
        }
        spannable.setClickableText(disclaimer) {
            presenter.openWebPage(WebPage.SubscriptionTerms)
        }

        val termsTextView = viewBinding.termsTextView
        termsTextView.text = spannable
        // LinkMovementMethod is what lets the clickable spans in the TextView receive taps.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showNameError(
        name: SubscriptionPriceText,
        text: String,
    ) {
        with(viewBinding) {
            val context = viewBinding.root.context

            val photoLayout = SubscriptionPriceView(context).apply {
                model = name
            }

            premiumBodyContainer.addView(photoLayout)

            // setOnClickListener replaces any listener set by showPhoneError, so actionButton
            // follows whichever of the two was called last.
            actionButton.apply {
                this.text = text
                setOnClickListener {
                    presenter.onPlanSelected(name)
                }
            }
        }
    }

    override fun showDialog() {
        viewBinding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Only the first child is checked. If it is not a PremiumBodyContainer, or there are no
     * children, nothing is checked and the result is null.
     */
    override fun showEmailError(id: String): Unit? =
        (viewBinding.premiumBodyContainer.children.firstOrNull() as? PremiumBodyContainer)
            ?.setProductChecked(id)

    override fun showSuccess() {
        viewBinding.secondaryButton.setOnClickListener {
            presenter.onSecondaryButtonClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed. backCallback is already set here because property initialisers run during
        // construction.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back is always consumed because the callback is enabled. Outside an
            // MainOnboardingFragment parent, pressing back does nothing.
            val onboardingFragment = parentFragment as? MainOnboardingFragment
            onboardingFragment?.presenter?.onDestroy()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

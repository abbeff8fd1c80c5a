/*
 * Shows a picture offer screen driven by a presenter. The presenter is bound with the fragment's
 * arguments after the view is created and unbound before it is destroyed. Presenter callbacks fill
 * in the header image, the optional timer, the purchase button, the close button and the legal
 * links, and each user action is reported back to the presenter.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R

internal class PictureTopUpOfferFragment :
    BindingFragment<PictureSaleBinding>(PictureSaleBinding::inflate),
    PaymentView {

    companion object {
        internal const val REQUEST_CODE = 0
    }

    lateinit var presenter: SubscriptionCallbacks<PaymentView>

    /**
     * Enabled from the start, so any back press goes to the presenter's dismiss instead of popping
     * the screen.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            presenter.onDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the callback is tied to this fragment's lifecycle, it only receives back presses
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun showPaymentError(imageSource: String?) {
        Glide.with(viewBinding.imageView).load(imageSource)
            .placeholder(R.drawable.ic_purchase_picture_header)
            .into(viewBinding.imageView)
    }

    override fun showOrder(info: DynamicOfferState?) {
        // Bottom padding is 164 dp, or the converted 164 dp plus 84 dp (248 dp) when a timer is
        // shown; the timer is never hidden here.
        var padding = viewBinding.root.context.dpToPx(164)
        if (info != null) {
            padding += viewBinding.root.context.dpToPx(84)
            viewBinding.timerContainer.isVisible = true
            viewBinding.timerContainer.setModel(info)
        }
        viewBinding.scrollView.setPadding(0, 0, 0, padding)
    }

    override fun openCheckout(buttonText: String?, buttonColor: String?, product: ProductDetails) {
        // A null text falls back to the default label, and a null color keeps the button's current
        // color.
        val text = buttonText ?: getString(R.string.picture_sale_btn)
        viewBinding.actionButton.setTitle(text)
        if (buttonColor != null) {
            viewBinding.actionButton.setButtonColor(buttonColor)
        }
        viewBinding.actionButton.setOnClickListener { presenter.onSelect(product) }
    }

    override fun hideLoading() {
        viewBinding.closeButton.applyTopMargin()
        viewBinding.closeButton.setOnClickListener { presenter.onDismiss() }
    }

    override fun onPaymentCancelled() {
        val termsLabel = getString(R.string.policy_tos)
        val privacyLabel = getString(R.string.policy_pp)
        val policyLabel = getString(R.string.policy_st)
        val termsPolicyText = "$termsLabel · $privacyLabel · $policyLabel"
        val spannableText = SpannableString(termsPolicyText)

        spannableText.setClickableText(termsLabel) { presenter.onError(WebPage.TermOfService) }
        spannableText.setClickableText(privacyLabel) { presenter.onError(WebPage.PrivacyPolicy) }
        spannableText.setClickableText(policyLabel) { presenter.onError(WebPage.SubscriptionTerms) }

        viewBinding.titleText.text = spannableText
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        viewBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }
}

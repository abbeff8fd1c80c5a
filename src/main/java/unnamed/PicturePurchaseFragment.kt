/*
 * Purchase screen for a picture offer that leaves every decision to a presenter and draws whatever
 * the presenter asks for through the callback methods. The presenter must be assigned before
 * onViewCreated, where attachView receives the fragment and its arguments. It must also be
 * assigned before any back press, since the callback is registered in onCreate. onDestroyView
 * unbinds the presenter before the view is torn down. Back presses and the close button both go to
 * presenter.goBack, and the action button purchases whichever product openChat last received.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf

import com.bumptech.glide.Glide

import genesis.nebula.R
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

class PicturePurchaseFragment : BindingFragment<PictureSaleBinding>(PictureSaleBinding::inflate), RoomCallbacks {

    /**
     * Enabled from the start, and registered against this fragment's lifecycle, so it handles back
     * presses while the fragment is started. presenter is only read at press time.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.goBack()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PicturePremiumContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()

        super.onDestroyView()
    }

    /**
     * Builds the legal footer from the three policy strings joined by " · ". Each part is made
     * clickable to open its own web page. LinkMovementMethod lets the text view deliver taps to
     * clickable spans.
     */
    override fun showLoading() = with(viewBinding) {
        val termsOfService = getString(R.string.policy_tos)
        val privacyPolicy = getString(R.string.policy_pp)
        val subscriptionTerms = getString(R.string.policy_st)
        val text = "$termsOfService · $privacyPolicy · $subscriptionTerms"
        val spannableString = SpannableString(text)

        spannableString.setClickableText(termsOfService) {
            presenter.openWebPage(WebPage.TermOfService)
        }
        spannableString.setClickableText(privacyPolicy) {
            presenter.openWebPage(WebPage.PrivacyPolicy)
        }
        spannableString.setClickableText(subscriptionTerms) {
            presenter.openWebPage(WebPage.SubscriptionTerms)
        }

        with(titleText) {
            setText(spannableString)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Applies the top margin to the close button and routes its clicks to presenter.goBack.
     */
    override fun hideLoading() = with(viewBinding.closeButton) {
        applyTopMargin()

        viewBinding.closeButton.setOnClickListener { presenter.goBack() }
    }

    /**
     * Loads the background from the given url into the image view, showing the placeholder
     * drawable until the load finishes.
     */
    override fun showMessage(backgroundUrl: String?) {
        with(viewBinding.imageView) {
            Glide
                .with(this)
                .load(backgroundUrl)
                .placeholder(R.drawable.picture_sale_background_placeholder)
                .into(this)
        }
    }

    /**
     * Sets the scroll view's bottom padding: 164 dp with no offer, or 164 + 84 = 248 dp when an
     * offer timer is shown. The timer is only ever made visible here, so a null offer leaves its
     * visibility as it was.
     */
    override fun showOffer(offerData: DynamicOfferState?) = with(viewBinding) {
        val context = root.context
        var dp = context.dpToPx(164)
        if (offerData != null) {
            with(timerContainer) {
                visibility = View.VISIBLE
                setModel(offerData)
            }

            dp += root.context.dpToPx(84)
        }
        scrollView.setPadding(0, 0, 0, dp)
    }

    /**
     * The button title is params, or the default subscribe text when params is null. The color
     * changes only when colorNotify is given, and a click purchases the given product.
     */
    override fun openChat(params: String?, colorNotify: String?, product: ProductDetails) = with(viewBinding) {
        val buttonText = params ?: getString(R.string.onb_subscribeCTA)
        actionButton.setTitle(buttonText)
        if (colorNotify != null) {
            actionButton.setButtonColor(colorNotify)
        }
        actionButton.setOnClickListener { presenter.purchaseProduct(product) }
    }

    companion object Factory {

        const val DEFAULT_FLAG = 0

        /**
         * Stores the data and analytics destination in the arguments, which onViewCreated hands to
         * presenter.attachView. bundleOf throws IllegalArgumentException for a value type a Bundle
         * cannot hold.
         */
        fun newInstance(data: PersonalizationModel, analyticEvent: ScreenDestination) = PicturePurchaseFragment().apply {
            arguments = bundleOf(
                    "picture_premium_key" to data,
                    "subscription_context" to analyticEvent
            )
        }
    }
}

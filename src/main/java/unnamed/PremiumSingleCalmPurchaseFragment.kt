/*
 * Renders a single-option premium purchase screen through view binding and acts as the view its
 * presenter drives. setupContent binds the presenter with the fragment arguments. The presenter
 * then calls back into the methods below to fill the price texts, action button, option list,
 * close button and terms text. adapter is lateinit and must be assigned before showOptions runs.
 */
package unnamed

import androidx.core.view.isVisible

import genesis.nebula.R
import java.util.ArrayList

class PremiumSingleCalmPurchaseFragment :
    BasePresenterFragment<PremiumScreenPresenter<PurchaseOptionsView>, FragmentPremiumSingleCalmPurchaseBinding>(PremiumSingleCalmPurchaseBindingInflater),
    PurchaseOptionsView {

    lateinit var adapter: RecyclerAdapter<AdapterItem>

    override fun setupContent() {
        presenter.bindView(this, arguments)
    }

    override fun showError(stubModel: SubscriptionPriceText) {
        with(binding) {
            // Visibility depends on trial days being present, while the text is formatted in both
            // cases.
            premiumSinglePurchaseDiscount.isVisible = stubModel.details.trialDays != null
            premiumSinglePurchaseDiscount.text =
                getString(R.string.premium_calm_note_offer_trial, stubModel.details.trialDays)
            premiumSinglePurchaseThenPrice.isVisible = true
            premiumSinglePurchaseAutoRenewable.isVisible = true
            // The format argument is the dot-formatted amount, a space and the currency code; for
            // example, an amount formatted as 9.99 with USD gives "9.99 USD".
            premiumSinglePurchaseThenPrice.text =
                getString(2131953097).format(
                    PriceFormatter.formatPriceDot(stubModel, stubModel.details.priceAmount) + " " + stubModel.details.currencyCode
                )
        }
    }

    override fun showBanner(value: ButtonState) {
        with(binding) {
            // A click sends this same ButtonState back to the presenter's purchase.
            actionButton.setOnClickListener { presenter.purchase(value) }
            actionButton.setTextSize(value.textSize)
            actionButton.setTextStyle(value.textStyle)
            // The params are assigned back after the height changes so that the button is laid out
            // again with the new height.
            val layoutParams = actionButton.layoutParams
            layoutParams.height = value.height
            actionButton.layoutParams = layoutParams
        }
    }

    override fun showOptions(value: List<AdapterItem>, includeGridSpacing: Boolean) {
        with(binding.recyclerView) {
            // The spacing is 16 dp converted to pixels and passed with 2 to the bottom spacing
            // decoration. This step is skipped when the fragment has no context.
            if (includeGridSpacing) {
                this@PremiumSingleCalmPurchaseFragment.context?.let {
                    val spacing = it.dpToPx(16)
                    addItemDecoration(BottomSpacingItemDecoration(spacing, 2))
                }
            }
            // The fragment's adapter is attached to the RecyclerView before its items are set.
            adapter = this@PremiumSingleCalmPurchaseFragment.adapter
            this@PremiumSingleCalmPurchaseFragment.adapter.setItems(value)
        }
    }

    override fun hideLoading() {
        with(binding) {
            premiumSinglePurchaseClose.applyTopMargin()
            premiumSinglePurchaseClose.setOnClickListener(ClickListener2(this@PremiumSingleCalmPurchaseFragment, 17))
        }
    }

    override fun showRetry(stubModel: SubscriptionPriceText) {
        with(binding) {
            premiumSingleAggressiveDescription.isVisible = true
            // Builds the description as spannable text from the price model, using the given color
            // string.
            premiumSingleAggressiveDescription.text = stubModel.buildSpannableText(root.context, "#80869F")
        }
    }

    override fun close() {
        with(binding) {
            // Sets up the terms text view through setupPolicyText and does nothing else.
            setupPolicyText(premiumSinglePurchaseTerms)
        }
    }

    companion object {

        const val ZERO = 0
    }
}

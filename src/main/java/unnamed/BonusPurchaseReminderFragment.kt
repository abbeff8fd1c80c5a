/*
 * Shows a reminder purchase offer whose layout is inflated through
 * ReminderBindingInflater.inflate2, and whose presenter receives the fragment and its arguments in
 * setupContent. Each view callback below fills its own part of the binding: the title and price
 * line, the purchase button, the offer rows, the background image, the close button and the terms
 * text. Factory creates instances with the isSpecialOffer flag stored in the arguments.
 */
package unnamed

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import genesis.nebula.R

class BonusPurchaseReminderFragment: BasePresenterFragment<BonusPurchaseReminderPresenter<BonusPurchaseReminderView>, FragmentPremiumReminderPurchaseBinding>(
    ReminderBindingInflater::inflate2
), BonusPurchaseReminderView {

    override fun setupContent() {
        presenter.bindView(this, arguments)
    }

    /**
     * The title falls back to 3 trial days when trialDays is null. The subtitle is built only
     * while attached to a context, e.g. footer "Only", price "9.99" and per-day "0.33" give "Only
     * 9.99/0.33".
     */
    override fun showItems(item: ProductDetailsItem) {
        viewBinding.saveYourDiscount.text = getString(R.string.premiun_reminder_5_days_title, item.details.trialDays ?: 3)
        context?.let { ctx ->
            val localizeFooter = ctx.getString(R.string.premiun_reminder_5_days_price_per)
            val pricePerDayLocalized = PriceFormatter.formatPricePerDay(item, ctx)
            viewBinding.subTitleTV.text = "$localizeFooter ${item.details.price}/$pricePerDayLocalized"
        }
    }

    /**
     * Same fallback of 3 days; the click sends this exact product back to the presenter.
     */
    override fun showMessage(product: PriceInfo) {
        viewBinding.purchaseBtn.setTitle(getString(R.string.premiun_reminder_5_days_get_offer_title, product.trialDays ?: 3))
        viewBinding.purchaseBtn.setOnClickListener {
            presenter.onSelectProduct(product)
        }
    }

    /**
     * Fills the nested offer binding: the today label goes through AnalyticsHelper.toDisplayText,
     * and the two rows get day counts 2 and 3.
     */
    override fun close() {
        viewBinding.offerView.ruleTextView2.text = AnalyticsHelper.toDisplayText(
            getString(R.string.calendar_today)
        )
        viewBinding.offerView.trialDescriptionTV2.text = getString(R.string.premium_reminder_day, 2)
        viewBinding.offerView.durationTV2.text = getString(R.string.premium_reminder_day, 3)

    }

    /**
     * Glide.with(this) ties the image request to this fragment's lifecycle.
     */
    override fun hideLoading() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(viewBinding.imageView)
    }

    override fun showError() {
        viewBinding.close.applyTopMargin()
        viewBinding.close.setOnClickListener { presenter.onCloseClick() }
    }

    override fun showContent() {
        setupPolicyText(viewBinding.terms)
    }

    object Factory {
        @JvmStatic
        operator fun invoke(
            isSpecialOffer: Boolean
        ): BonusPurchaseReminderFragment =
            BonusPurchaseReminderFragment().apply {

                arguments = bundleOf(
                    "isSpecialOffer" to isSpecialOffer
                )
            }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

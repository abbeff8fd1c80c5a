/*
 * Renders one purchasable product as a checkable row. Setting product inflates the row layout and
 * hands it to bindProduct, which builds the binding, fills the subtitle, value and title text from
 * the item's details, and sets the checked state. onCheckedChanged then swaps the background
 * selector, the subtitle visibility and the divider margins. binding is null until the first
 * product is bound, so onCheckedChanged does nothing before then. Only
 * SubscriptionMuscleBoosterItem3 products get text; any other product leaves the value and title
 * empty.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import genesis.nebula.R

class ProductView3 @JvmOverloads constructor(
    context: Context,
) : ButtonView(context, null, 0) {

    var binding: HoroscopeItemBinding? = null

    /**
     * Each assignment inflates a new row and rebuilds the binding.
     */
    override var product: ProductOffer? = null
        set(value) {
            field = value
            ProductRowInflater(context).inflate(
                R.layout.horoscope_item,
                this
            ) { view -> bindProduct(view, value) }
        }

    /**
     * Binds the inflated row to a MuscleBooster2 product (SubscriptionMuscleBoosterItem3): the
     * introductory price, trial or period as the subtitle, the kind of plan as the value, the price
     * with what it is billed per as the title; then checks the row where the product is selected.
     */
    private fun bindProduct(view: View, state: ProductOffer?) {
        // Local helper that fails with the resource name of the first child that is missing.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val divider = ViewBindings.findChildViewById<View>(view, 2131362213) ?: missing(2131362213)
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.description) ?: missing(R.id.description)
        val subtitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363412) ?: missing(2131363412)
        val separator = ViewBindings.findChildViewById<View>(view, 2131363681) ?: missing(2131363681)
        val valueView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) ?: missing(R.id.title)
        // The bound references are kept on the view so onCheckedChanged can restyle the same row
        // later.
        val binding = HoroscopeItemBinding(view as ConstraintLayout, divider, titleView, subtitleView, separator, valueView)
        this.binding = binding
        addView(view)
        // A product of any other type leaves item null: the subtitle keeps its state, the value
        // and title are set to null, and the row is unchecked.
        val item = state as? SubscriptionMuscleBoosterItem3
        if (item != null) {
            val details = item.details
            // An introductory price is shown as is; otherwise the trial label, upper-cased, or the
            // period. The subtitle is shown only when there is text, and never hidden here.
            val subtitle = details.introductoryPrice ?: when {
                // Trial days are checked before the period, so a weekly plan with a trial shows
                // the upper-cased trial label.
                details.trialDays != null -> context.getString(2131952171).uppercase(java.util.Locale.ROOT)
                DimensionUtils.isWeekly(details.period) -> context.getString(2131952166)
                DimensionUtils.isMonthly(details.period) -> context.getString(2131952165)
                DimensionUtils.isQuarterly(details.period) -> context.getString(2131952164)
                DimensionUtils.isYearly(details.period) -> context.getString(2131952167)
                // An in-app purchase, having no matching period, falls through to its raw price
                // string.
                details.type == PurchaseType.InAPP -> details.price
                else -> null
            }
            if (subtitle != null) {
                binding.subtitleText.text = subtitle
                binding.subtitleText.visibility = View.VISIBLE
            }
        }
        binding.valueText.text = item?.details?.let { details ->
            when {
                // A trial or introductory offer takes the offer label ahead of any period; in-app
                // products get their own label, and unknown periods give null.
                details.trialDays != null || details.introductoryPrice != null -> context.getString(2131952197)
                DimensionUtils.isWeekly(details.period) -> context.getString(2131952201)
                DimensionUtils.isMonthly(details.period) -> context.getString(2131952178)
                DimensionUtils.isQuarterly(details.period) -> context.getString(2131952195)
                DimensionUtils.isYearly(details.period) -> context.getString(2131952203)
                details.type == PurchaseType.InAPP -> context.getString(2131952177)
                else -> null
            }
        }
        binding.titleText.text = item?.let {
            val details = it.details
            when {
                // For a trial, the title is a label, a space and the price, followed by
                // formatPrice on the next line.
                details.trialDays != null || details.introductoryPrice != null ->
                    context.getString(2131952194) + " " + details.price + "\n" + it.formatPrice(context)
                // For example, a weekly price of "4.99 USD" shows "4.99 USD" on the first line and
                // the weekly label on the second.
                DimensionUtils.isWeekly(details.period) -> details.price + "\n" + context.getString(2131952189)
                DimensionUtils.isMonthly(details.period) -> details.price + "\n" + context.getString(2131952188)
                DimensionUtils.isQuarterly(details.period) -> details.price + "\n" + context.getString(2131952187)
                DimensionUtils.isYearly(details.period) -> details.price + "\n" + context.getString(2131952190)
                // The price over 104 (two years of weeks), e.g. 5200 USD gives "50.00 USD".
                details.type == PurchaseType.InAPP ->
                    String.format("%.2f", details.priceAmount / 104) + " " + details.currencyCode + "\n" + context.getString(2131952189)
                else -> null
            }
        }
        // A missing item, or one that is not selected, leaves the row unchecked.
        setChecked(item?.isSelected ?: false)
    }

    override fun onCheckedChanged(isActive: Boolean) {
        // The two branches cover both states, and each does nothing while binding is null.
        when {
            isActive -> binding?.let { binding ->
                binding.subtitleText.visibility = View.VISIBLE
                // Trial or introductory offers are checked first, so a trial in-app product gets
                // the trial selector; a product of another type gets no background.
                val drawable = if (product is SubscriptionMuscleBoosterItem3) {
                    val details = (product as SubscriptionMuscleBoosterItem3).details
                    if (details.trialDays != null || details.introductoryPrice != null) {
                        ContextCompat.getDrawable(context, R.drawable.trial_product_selector)
                    } else if (details.type == PurchaseType.InAPP) {
                        ContextCompat.getDrawable(context, R.drawable.inapp_product_selector)
                    } else {
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.subscription_product_selector
                        )
                    }
                } else {
                    null
                }
                background = drawable
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                // Selected rows have 2 dp on the sides and bottom with a 32 dp top; unselected
                // rows use 17 dp on the top and bottom.
                val sideMargin = dpToPx(context, 2)
                layoutParams.setMargins(sideMargin, dpToPx(context, 32), sideMargin, sideMargin)
                binding.divider.layoutParams = layoutParams
            }
            !isActive -> binding?.let { binding ->
                background = null
                // INVISIBLE, unlike GONE, keeps the subtitle's space in the layout.
                binding.subtitleText.visibility = View.INVISIBLE
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                val sideMargin = dpToPx(context, 2)
                val verticalMargin = dpToPx(context, 17)
                layoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
                binding.divider.layoutParams = layoutParams
            }
        }
    }

    companion object {
        /**
         * Identifies this row type; ModelFrameLayout uses the same value, 0.
         */
        const val VIEW_TYPE = 0
    }
}

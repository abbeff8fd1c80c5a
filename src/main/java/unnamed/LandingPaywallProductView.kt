/*
 * Shows one paywall product as a checkable row. Setting product inflates view_plans_product5 off
 * the main path. The callback then builds a ProductViewBinding, adds the row and fills its texts
 * from a SourcedTextItem. The stored binding is what onCheckedChanged and applyInactiveColors
 * recolour; until the first inflation finishes it is null, and both do nothing. Checking a row
 * swaps to the active background and text colour, and unchecking restores the inactive ones.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import java.util.Locale

/** The landing paywall's (Napper's) product row: its title, how it is billed, and the hot-deal label. */
class LandingPaywallProductView(context: Context) :
    ButtonView(context, null, DEFAULT_STYLE) {

    // Filled in once the layout has been inflated
    @JvmField
    var binding: ProductViewBinding? = null

    /**
     * Every assignment starts a new inflation of the row layout. The callback binds the captured
     * value, not whatever field holds when inflation finishes.
     */
    override var product: ProductOffer? = null
        set(value) {
            field = value

            AsyncViewInflater(context).inflate(
                R.layout.view_plans_product5,
                this
            ) { view, _, _ -> bindProduct(view, value) }
        }

    /**
     * Binds the inflated row to the landing paywall's product (a SourcedTextItem): the title is the
     * trial's length or the period with the price, the subtitle how it is billed, the label the hot
     * deal; then the row is checked where the product is the one selected.
     */
    private fun bindProduct(view: View, state: ProductOffer?) {
        // Each child view is required. If one is absent, this throws with the resource's name
        // instead of leaving a null binding.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val background = ViewBindings.findChildViewById<View>(view, 2131362145) ?: missing(2131362145)
        val label = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362843) ?: missing(2131362843)
        val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363803) ?: missing(2131363803)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) ?: missing(R.id.title)
        // The inflated root must be a ConstraintLayout; any other root type fails here with a
        // ClassCastException.
        val binding = ProductViewBinding(view as ConstraintLayout, background, label, subtitle, title)
        // Stored before the row is coloured, so the applyInactiveColors and setChecked calls below
        // can reach these views.
        this.binding = binding
        addView(view)
        // A product that is not a SourcedTextItem leaves title and subtitle empty and the label
        // untouched.
        val item = state as? SourcedTextItem
        // The first matching case wins. A trial length takes priority over the period, so an item
        // with trialDays 3 and a monthly period shows the trial text. A recognised period gives
        // "<period text> · <price>", and an in-app purchase gives "<string> · <price>".
        binding.title.text = when {
            item == null -> null
            item.details.trialDays != null -> context.getString(2131952173, item.details.trialDays)
            DimensionUtils.isWeekly(item.details.period) || DimensionUtils.isMonthly(item.details.period) ||
                DimensionUtils.isQuarterly(item.details.period) || DimensionUtils.isYearly(item.details.period) ->
                AnalyticsHelper.toDisplayText(PriceFormatter.period(item, context)) + " \u00b7 " + item.details.price
            item.details.type == PurchaseType.InAPP -> context.getString(2131953030) + " \u00b7 " + item.details.price
            else -> null
        }
        // Same order of cases as the title. Each period picks its own string, and all of them are
        // joined by ", " to the same trailing string.
        binding.subtitle.text = when {
            item == null -> null
            item.details.trialDays != null ->
                AnalyticsHelper.toDisplayText(context.getString(2131953098, item.details.price)) + ", " + context.getString(2131952161)
            DimensionUtils.isWeekly(item.details.period) -> context.getString(2131952166) + ", " + context.getString(2131952161)
            DimensionUtils.isMonthly(item.details.period) -> context.getString(2131952165) + ", " + context.getString(2131952161)
            DimensionUtils.isQuarterly(item.details.period) -> context.getString(2131952164) + ", " + context.getString(2131952161)
            DimensionUtils.isYearly(item.details.period) -> context.getString(2131952167) + ", " + context.getString(2131952161)
            // The in-app string is lowercased with Locale.ROOT, so the result does not depend on
            // the device's language rules.
            item.details.type == PurchaseType.InAPP -> AnalyticsHelper.toDisplayText(context.getString(2131953059).lowercase(Locale.ROOT))
            else -> null
        }
        // The hot-deal label is only ever made visible here and is never hidden.
        if (item?.isVisible == true) {
            binding.label.visibility = View.VISIBLE
            binding.label.text = AnalyticsHelper.toDisplayText(context.getString(2131952175))
        }
        // The row starts from the inactive look. setChecked then sets the state from isEnabled,
        // and a missing item counts as unchecked.
        applyInactiveColors()
        setChecked(item?.isEnabled ?: false)
    }

    /**
     * Only the background, title and subtitle are recoloured. The hot-deal label keeps whatever
     * colour the layout gives it.
     */
    override fun onCheckedChanged(checked: Boolean) {

        if (checked) {
            val binding = this.binding
            if (binding != null) {
                binding.background.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_product_active
                    )
                )
                binding.subtitle.setTextColor(
                    Color.parseColor("#90A2FF")
                )

                binding.title.setTextColor(
                    Color.parseColor(
                        "#90A2FF"
                    )
                )
            }
        } else if (checked == false) {
            // Unchecking goes through the same path used at bind time, so both inactive looks stay
            // identical.
            applyInactiveColors()
        }
    }

    /**
     * Public so the inactive look can be reapplied from outside. It has no effect until a binding
     * exists.
     */
    fun applyInactiveColors() {

        val binding = this.binding
        if (binding != null) {
            binding.background.setBackground(

                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_product_inactive
                )

            )
            binding.subtitle.setTextColor(Color.parseColor("#3E5176"))
            binding.title.setTextColor(Color.parseColor("#3E5176"))
        }
    }

    companion object {
        /**
         * Passed as the default style argument to ButtonView.
         */
        const val DEFAULT_STYLE = 0
    }
}

/** Layout view_plans_product5: the landing paywall's product row (LandingPaywallProductView). */
class ProductViewBinding(
    private val rootView: ConstraintLayout,
    val background: View,
    val label: AppCompatTextView,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = rootView
}

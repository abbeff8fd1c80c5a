/*
 * Selectable product card with a gradient border whose content is inflated again each time product
 * is set. The product setter passes the inflated row to bindLabels, which finds its child views,
 * stores them in binding, attaches the row and fills the texts when the product is a
 * SubscriptionMuscleBoosterItem. Whether the label or trial text is visible sets topOffset and
 * picks the top separator style in onCheckedChanged. The other overrides supply corner radii,
 * stroke width, gradient colors with their offsets, and border color to the parent class.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible

import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import java.util.Locale

class ProductBadgeView(context: Context) : GradientBorderProductView(context, null, 0) {

    /**
     * Any assignment, even null or the same value, inflates and binds a fresh row.
     */
    override var product: ProductOffer? = null
        set(value) {
            field = value
            ProductRowInflater(context).inflate(R.layout.review_item, this) {
                bindLabels(this, value, it)
            }
        }

    /**
     * Null until bindLabels first runs; onCheckedChanged does nothing while it is null.
     */
    private var binding: ProductBadgeBinding? = null
    /**
     * Starts at 0, because height is 0 before layout; each change forces a redraw.
     */
    override var topOffset = labelHeight
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Four equal radius values of 8dp converted to pixels.
     */
    override var corners: FloatArray = ViewUtils2.dpToPx(context, 8).toFloat().let {
        floatArrayOf(it, it, it, it)
    }
    override var gradientStrokeWidth = ViewUtils2.dpToPx(context, 2).toFloat()
    override var colors: IntArray = intArrayOf(
        "#5E66FD".toColorInt(),
        "#A9A1E8".toColorInt(),
        "#BD98F5".toColorInt(),
    )
    override var positions: FloatArray = floatArrayOf(0f, 0.26f, 0.91f)
    override val borderColor: Int = "#3A4162".toColorInt()

    /**
     * 16% of the current height, truncated: a view 200px tall gives 32.
     */
    private val labelHeight
        get() = (height * 0.16).toInt()

    private fun bindLabels(badge: ProductBadgeView, product: ProductOffer?, view: View) {
        // Every view of the inflated layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing child reaches missingView, but a child of the wrong type makes the cast throw
        // ClassCastException instead.
        val textView = ViewBindings.findChildViewById<View>(view, 2131362118) as TextView? ?: missingView(2131362118)
        val separatorTop = ViewBindings.findChildViewById<View>(view, 2131362213) ?: missingView(2131362213)
        // The Guideline lookups only check that the views exist; their results are not kept.
        ViewBindings.findChildViewById<View>(view, 2131362289) as Guideline? ?: missingView(2131362289)
        val separatorBottom = ViewBindings.findChildViewById<View>(view, 2131362479) ?: missingView(2131362479)
        ViewBindings.findChildViewById<View>(view, 2131362672) as Guideline? ?: missingView(2131362672)
        val firstText = ViewBindings.findChildViewById<View>(view, 2131362845) as AppCompatTextView?
            ?: missingView(2131362845)
        val secondText = ViewBindings.findChildViewById<View>(view, 2131363800) as AppCompatTextView?
            ?: missingView(2131363800)
        val thirdText = ViewBindings.findChildViewById<View>(view, 2131363803) as AppCompatTextView?
            ?: missingView(2131363803)
        val fourthText = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
            ?: missingView(R.id.title)
        val fifthText = ViewBindings.findChildViewById<View>(view, 2131363979) as AppCompatTextView?
            ?: missingView(2131363979)

        // Throws ClassCastException unless the inflated root is a ConstraintLayout.
        val binding = ProductBadgeBinding(
            view as ConstraintLayout,
            textView,
            separatorTop,
            separatorBottom,
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText
        )
        this.binding = binding
        addView(view)

        // Every product-driven text below needs this subtype; any other ProductOffer leaves them
        // unset or null.
        val sub = product as? SubscriptionMuscleBoosterItem

        binding.run {
            // The plural form is chosen by the trial length, and that number is also filled into
            // the text; a null trialDays leaves fifthText as inflated.
            sub?.details?.trialDays?.let { days ->
                context.resources.getQuantityString(
                    R.plurals.hsc_trial_days,
                    days,
                    days.toString()
                )
            }?.let {
                fifthText.apply {
                    isVisible = true
                    text = it
                }
            }

            // Spaces become line breaks so the period text stacks ("a b" becomes "a\nb"); if no
            // case matches, the text is null.
            fourthText.text = sub?.let {
                // The first matching case wins, so a SKU containing lifetime is caught before the
                // in-app purchase type.
                when {
                    DimensionUtils.isWeekly(it.details.period) -> context.getString(R.string.period_week)
                    DimensionUtils.isMonthly(it.details.period) -> context.getString(R.string.period_month)
                    DimensionUtils.isThreeMonths(it.details.period) -> context.getString(R.string.billing_three_month)
                        .lowercase(Locale.ROOT)
                    it.details.sku.contains("lifetime") -> context.getString(R.string.period_lifetime)
                    it.details.type == PurchaseType.InAPP -> context.getString(R.string.period_in_app)
                    else -> null
                }?.replace(" ", "\n")
            }

            thirdText.text = sub?.let {
                // A null weekly price clears thirdText; otherwise the text is the price, the
                // currency code, a slash and the premium_week string.
                PriceFormatter.pricePerWeek(it, it.details.priceAmount)?.let { pa ->
                    val time = context.getString(R.string.premium_week)
                    "$pa ${it.details.currencyCode}/$time"
                }
            }

            // Formatted with the default locale, so 4.5 in USD gives "4.50 USD", or "4,50 USD"
            // where a comma is the decimal separator.
            secondText.text = sub?.let {
                "${"%.2f".format(it.details.priceAmount)} ${it.details.currencyCode}"
            }

            // In-app purchases get no special-offer label; any other purchase type shows textView
            // with it.
            sub?.let {
                when (it.details.type) {
                    PurchaseType.InAPP -> null
                    else -> context.getString(R.string.special_offer)
                }
            }?.let {
                textView.apply {
                    isVisible = true
                    text = it
                }
            }

            sub?.labelType?.getLabel(context)?.let {
                firstText.apply {
                    text = it
                    isVisible = true
                }
            }

            // The offset drops to 0 when the label or trial text is showing; otherwise it takes
            // labelHeight from the current height.
            badge.topOffset = if (isLabelOrTrialVisible(binding)) 0 else labelHeight
            // A null or non-subscription product leaves the badge unchecked.
            badge.setChecked(sub?.isSelected ?: false)
        }
    }

    /**
     * Decides both topOffset and the top separator style.
     */
    private fun isLabelOrTrialVisible(binding: ProductBadgeBinding) =
        binding.firstText.isVisible || binding.fifthText.isVisible

    /**
     * The bottom separator, label and trial views share the selected or unselected bottom
     * drawable.
     */
    override fun onCheckedChanged(isChecked: Boolean) {
        binding?.let {
            val drawableRes = if (isChecked) {
                R.drawable.bg_selected_review_bottom_kmm
            } else {
                R.drawable.bg_unselected_review_bottom_kmm
            }
            it.fifthText.background = ContextCompat.getDrawable(context, drawableRes)
            it.firstText.background = ContextCompat.getDrawable(context, drawableRes)
            it.separatorBottom.background = ContextCompat.getDrawable(context, drawableRes)

            // Selected with a label or trial showing uses the top variant, selected without them
            // uses the no-top variant, and unselected clears the background.
            it.separatorTop.background = when {
                isChecked && isLabelOrTrialVisible(it) -> ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_selected_review_top_kmm
                )

                isChecked && !isLabelOrTrialVisible(it) -> ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_selected_review_no_top_kmm
                )

                else -> null
            }
        }
    }
}

/*
 * Shows one selectable product card. Assigning product inflates product_card, binds its views and
 * applies the initial checked state, and onCheckedChanged restyles the card. While binding is
 * null, which is the case before inflation finishes, onCheckedChanged changes nothing.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.R

class ProductCardView(context: Context?) : ButtonView(context!!, null, 0) {
    var binding: ProductCardBinding? = null

    /**
     * Applied to the name text when the card is unchecked.
     */
    val dimTextColor: Int
    init {
        dimTextColor = Color.parseColor("#80869f")
    }

    /**
     * When checked, the background comes from isBestOffer first and then the purchase type. A best
     * offer uses the badge background even for in-app, in-app otherwise uses the in-app badge, and
     * subscriptions use the subs background. A product that is not a
     * SubscriptionMuscleBoosterItem2 gets no background and no icon circle, and its name color is
     * left unchanged.
     */
    override fun onCheckedChanged(checked: Boolean) {
        var circleBg: Drawable? = null
        if (checked) {
            if (binding != null) {
                binding!!.checkMark.visibility = VISIBLE

                val item = product as? SubscriptionMuscleBoosterItem2
                val bg: Drawable?
                if (item == null) {
                    bg = null
                } else {
                    val details: ProductDetails = item.details
                    bg = androidx.core.content.ContextCompat.getDrawable(
                        context,
                        if (item.isBestOffer) R.drawable.bg_product_card_selected_with_badge else if (details.type == PurchaseType.InAPP) R.drawable.bg_product_card_selected_with_badge_inapp else R.drawable.bg_product_card_selected_subs
                    )
                }
                background = bg

                if (item != null) {
                    // In-app items have no circle behind the icon, while subscriptions show the
                    // navy-check circle.
                    circleBg = if (item.details.type == PurchaseType.InAPP) null else androidx.core.content.ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_product_transparent_white_12_with_check_navy
                    )
                }
                binding!!.iconView.setBackground(circleBg)

                if (item != null) {
                    binding!!.nameText.setTextColor(
                        if (item.details.type == PurchaseType.InAPP) Color.WHITE else item.accentColor
                    )
                }
            }
        } else {
            // Unchecked cards all look the same whatever the product: the check is hidden, there
            // is no card background, the icon has the circle and the name is dim.
            if (binding != null) {
                binding!!.checkMark.visibility = INVISIBLE
                background = null

                circleBg = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_product_transparent_white_12_with_check_navy)
                binding!!.iconView.setBackground(circleBg)

                binding!!.nameText.setTextColor(dimTextColor)
            }
        }
    }

    override var product: ProductOffer? = null
        set(value) {
            field = value

            val inflater = ProductRowInflater(context)
            // setChecked runs only after binding is assigned, so the checked styling applies to
            // the newly bound views.
            inflater.inflate(R.layout.product_card, this) { view ->
                binding = ProductCardBinding.bind(view!!)
                addView(view)

                // The MuscleBooster1 row has no picture or name of its own: its name is its price text.
                if (value is SubscriptionMuscleBoosterItem2) {
                    binding!!.nameText.setText(value.toDisplayString(context))
                    setChecked(value.isSelected)
                }
            }
        }
}

/** Layout product_card: the MuscleBooster1 product card (ProductCardView); only the views it reads. */
class ProductCardBinding(
    private val rootView: android.view.View,
    val checkMark: android.view.View,
    val iconView: android.view.View,
    val nameText: android.widget.TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Each id must exist under view. A missing view gives findViewById null, which fails when
         * passed to a non-null parameter.
         */
        fun bind(view: android.view.View) = ProductCardBinding(
            view,
            view.findViewById(R.id.checkMark),
            view.findViewById(R.id.iconView),
            view.findViewById(R.id.nameText),
        )
    }
}

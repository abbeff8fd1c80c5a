package unnamed

import android.content.Context
import genesis.nebula.model.billing.ProductDetails

/**
 * A selectable subscription product row with an optional offer label. getState returns its
 * ProductDetails, and withSelected returns a copy with the new flag instead of changing this
 * instance. describe and isEnabled defer to the RichSwitch defaults, and toString prints the
 * SubscriptionMuscleBooster name.
 */
data class SubscriptionMuscleBoosterItem(
    override val details: ProductDetails,
    val labelType: BillingOffer?,
    override var isSelected: Boolean
) : RichSwitch {

    override fun getState(): ProductDetails {
        return details
    }

    override fun withSelected(selected: Boolean): RichSwitch {
        return this.copy(isSelected = selected)
    }

    // Uses the interface's default implementation
    override fun describe(context: Context): String {
        return super.describe(context)
    }

    // Uses the interface's default implementation
    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun toString(): String {
        return "SubscriptionMuscleBooster(details=$details, labelType=$labelType, isSelected=$isSelected)"
    }
}

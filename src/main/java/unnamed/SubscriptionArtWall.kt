/*
 * Holds one selectable subscription product with an optional label and an optional discount. state
 * returns the same product details. withSelected returns a data-class copy with only the selection
 * changed and does not modify this instance.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

data class SubscriptionArtWall(
    override val details: ProductDetails,
    val labelType: BillingOffer?,
    override var isSelected: Boolean,
    val discount: DiscountProducts?
) : MutableSwitchState {

    override val state: ProductDetails
        get() = details

    override fun withSelected(isSelected: Boolean): MutableSwitchState {
        return copy(isSelected = isSelected)
    }
}

/*
 * Holds one subscription offer for display, with its product, offer flags, optional seconds and
 * discount.
 */
package unnamed

import android.graphics.Color
import genesis.nebula.model.billing.ProductDetails

data class SubscriptionItem(
    override val details: ProductDetails,
    val isBestOffer: Boolean,
    val isSelected: Boolean,
    val seconds: Long?,
    val discount: DiscountProducts?,
) : SubscriptionInfo {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and the
     * generated toString ignore it.
     */
    val color = Color.parseColor("#bdbdbd")

    override fun toString(): String {
        return "Subscription(details=$details, isBestOffer=$isBestOffer, isSelected=$isSelected, seconds=$seconds, discount=$discount)"
    }
}

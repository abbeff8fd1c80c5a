/*
 * Subscription offer model pairing product details with best-offer, selection and optional
 * discount state, plus a fixed accent color parsed for each instance.
 */
package unnamed

import android.graphics.Color
import genesis.nebula.model.billing.ProductDetails

data class SubscriptionMuscleBoosterItem2(
    override val details: ProductDetails,
    val isBestOffer: Boolean,
    val isSelected: Boolean,
    val discount: DiscountProducts?
) : SubscriptionInfo {

    val accentColor = Color.parseColor("#80869f")

    override fun toString(): String {
        return "SubscriptionMuscleBooster1(details=$details, isBestOffer=$isBestOffer, isSelected=$isSelected, discount=$discount)"
    }
}

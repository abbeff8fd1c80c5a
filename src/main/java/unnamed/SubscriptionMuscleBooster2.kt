/*
 * Holds product details with a selection flag. Its description is the price text that
 * PriceFormatter builds from it.
 */
package unnamed

import android.content.Context
import genesis.nebula.model.billing.ProductDetails

data class SubscriptionMuscleBooster2(
   override val details: ProductDetails,
   val isSelected: Boolean
): SubscriptionInfo {
   override fun describe(context: Context): String = PriceFormatter.format(this, context)
}

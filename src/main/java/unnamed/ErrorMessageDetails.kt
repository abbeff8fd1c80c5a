/*
 * Chooses the offer text to show for a product from its ProductDetails, using Android string
 * resources.
 */
package unnamed

import android.content.Context
import genesis.nebula.model.billing.ProductDetails

class ErrorMessageDetails(override val details: ProductDetails, val message: String?) :
    PriceFormatter {
    /**
     * Checks in priority order: an introductory price is formatted into a string, then trial days
     * go to quantityString with the day count, then InAPP products get a fixed string, and
     * anything else gets null. For example, no introductory price and trialDays 3 gives the
     * quantity string for 3.
     */
    fun describe(context: Context): String? = when {
        details.introductoryPrice != null -> context.getString(
            2131952198,
            details.introductoryPrice
        )
        else -> {
            when {
                details.trialDays != null -> details.trialDays?.let { days ->
                    context.quantityString(
                        2131820550,
                        days,
                        null
                    )
                }
                else -> if (details.type == PurchaseType.InAPP) {
                    context.getString(2131952177)
                } else {
                    null
                }
            }
        }
    }
}

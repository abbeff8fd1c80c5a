/*
 * Subscription label for a product. isEnabled reflects whether SubscriptionUtils finds a discount,
 * and the display text comes from formatPrice.
 */
package unnamed

import android.content.Context
import genesis.nebula.model.billing.ProductDetails

class ContextualLabel(
    override val details: ProductDetails,
    val showIcon: Boolean
) : SubscriptionInfo {

    val isEnabled: Boolean
        get() = SubscriptionInfo.SubscriptionUtils.hasDiscount(this)

    override fun toDisplayString(context: Context): String =
        formatPrice(context)
}

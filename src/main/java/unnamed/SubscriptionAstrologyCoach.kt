/*
 * Holds product details together with whether this subscription option is selected.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

internal data class SubscriptionAstrologyCoach(
    override val details: ProductDetails,
    val isSelected: Boolean,
) : SubscriptionInfo

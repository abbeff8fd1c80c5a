/*
 * Converts the cancel-subscription config entity into its domain model. optionName becomes option,
 * and each of the three nested entries goes through the Item mapper, which keeps only the image.
 */
package genesis.nebula.data.entity.config

import unnamed.CancelSubscriptionConfig
import unnamed.CancelSubscriptionItem

internal fun CancelSubscriptionConfigEntity.Item.map(): CancelSubscriptionItem {
    return CancelSubscriptionItem(
        image = image
    )
}

internal fun CancelSubscriptionConfigEntity.map(): CancelSubscriptionConfig {
    return CancelSubscriptionConfig(
        option = optionName,
        cancelSubscription = cancelSubscription.map(),
        cancelMobileSubscription = cancelMobileSubscription.map(),
        cancelWebSubscription = cancelWebSubscription.map()
    )
}

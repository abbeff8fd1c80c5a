/*
 * Extension functions that map the cancel-subscription entity and its button items to their domain
 * types.
 */
@file:JvmName("CancelSubscriptionConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.CancelSubscriptionConfig
import unnamed.CancelSubscriptionItem

fun CancelSubscriptionConfigEntity.map(): CancelSubscriptionConfig {
    cancelSubscription.map()
    cancelMobileSubscription.map()
    cancelWebSubscription.map()
    return CancelSubscriptionConfig()
}

fun CancelSubscriptionConfigEntity.Item.map() = CancelSubscriptionItem()

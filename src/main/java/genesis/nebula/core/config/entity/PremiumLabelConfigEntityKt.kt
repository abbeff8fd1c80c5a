/*
 * Maps the label config into PremiumLabel, turning each entry into a SubscriptionLabel. A null
 * list stays null, and a label type crosses by constant name through valueOf.
 */
@file:JvmName("PremiumLabelConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.PremiumLabel
import unnamed.SubscriptionLabel
import unnamed.SubscriptionLabelType

fun PremiumLabelConfigEntity.map(): PremiumLabel = PremiumLabel(
    optionName = optionName,
    labels = labels?.map {
        SubscriptionLabel(
            productId = it.productId,
            type = it.type?.let { type -> type.map() },
        )
    },
    isEnable = isEnable,
)

fun SubscriptionLabelConfigEntity.Type.map(): SubscriptionLabelType {
    return SubscriptionLabelType.valueOf(name)
}

/*
 * Builds one SubscriptionLabel per label entry, carrying its product id and name-converted type.
 * Null labels or types stay null, and isEnable is passed on as isEnabled.
 */
@file:JvmName("PremiumLabelConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.PremiumLabelConfig
import unnamed.SubscriptionLabel
import unnamed.SubscriptionLabelType

internal fun PremiumLabelConfigEntity.map() =
    PremiumLabelConfig(
        optionName = optionName,
        labels = labels?.map {
            SubscriptionLabel(
                productId = it.productId,
                type = it.type?.map()
            )
       },
        isEnabled = isEnable,
    )

internal fun SubscriptionLabelConfigEntity.Type.map() =
    SubscriptionLabelType.valueOf(name)

/*
 * Converts label config to PremiumLabelData, mapping each label's product id and type. A null
 * label list stays null.
 */
@file:JvmName("PremiumLabelConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.LabelType
import unnamed.PremiumLabelData
import unnamed.SubscriptionLabelData

fun PremiumLabelConfigEntity.map(): PremiumLabelData =
    PremiumLabelData(
        optionName = optionName,
        labels = labels?.map {
            SubscriptionLabelData(
                productId = it.productId,
                type = it.type?.map()
            )
        },
        isEnabled = isEnable
    )

/**
 * Matches by constant name and throws if LabelType lacks it.
 */
fun SubscriptionLabelConfigEntity.Type.map(): LabelType = LabelType.valueOf(name)

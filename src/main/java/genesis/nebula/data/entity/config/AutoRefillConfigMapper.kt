/*
 * Builds the auto-refill domain model from the parsed config. It copies the scalar settings and
 * list values directly and converts the nested increase block through the Increase mapper below,
 * which runs as part of the outer map call.
 */
@file:JvmName("AutoRefillConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.AutoRefillConfigModel
import unnamed.AutoRefillIncreaseModel

internal fun AutoRefillConfigEntity.map() = AutoRefillConfigModel(
    option = option,
    paymentCount = paymentCount,
    countToIncrease = countToIncrease,
    isWebLike = isWebLike,
    webLikeSettingsAmount = webLikeSettingsAmount,
    topUpNotificationEnable = topUpNotificationEnable,
    increase = increase.map(),
    offerPackages = offerPackages,
    proposeOffer = proposeOffer,
    shouldShowBannerForCDFUsers = shouldShowBannerForCDFUsers,
)

/**
 * Builds the increase part from the name of the maximum auto-refill offer.
 */
internal fun AutoRefillConfigEntity.Increase.map() = AutoRefillIncreaseModel(
    maxAutoRefillOffer = maxAutoRefillOffer,
)

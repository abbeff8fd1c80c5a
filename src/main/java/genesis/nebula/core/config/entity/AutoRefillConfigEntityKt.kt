/*
 * Converts the parsed auto-refill entities into domain models. AutoRefillConfigEntity.map calls
 * Increase.map for the nested increase object, so one call converts both levels.
 */
@file:JvmName("AutoRefillConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.AutoRefillConfig
import unnamed.AutoRefillIncreaseModel

/**
 * isWebLike is passed on as webLike, and the other values keep their names.
 */
fun AutoRefillConfigEntity.map() = AutoRefillConfig(
    option = option,
    paymentCount = paymentCount,
    countToIncrease = countToIncrease,
    webLike = isWebLike,
    webLikeSettingsAmount = webLikeSettingsAmount,
    topUpNotificationEnable = topUpNotificationEnable,
    increase = this.increase.map(),
    offerPackages = offerPackages,
    proposeOffer = proposeOffer,
    shouldShowBannerForCDFUsers = shouldShowBannerForCDFUsers,
)

fun AutoRefillConfigEntity.Increase.map() = AutoRefillIncreaseModel(
    maxAutoRefillOffer = maxAutoRefillOffer
)

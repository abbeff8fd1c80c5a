/*
 * Turns offer config entities into their counterparts field by field. The segmented form passes
 * option through unchanged and maps its default config and each segment's config with the
 * single-offer mapper below.
 */
@file:JvmName("ChatIntroOfferConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ChatIntroOfferConfig
import unnamed.SegmentedChatIntroOfferConfig

/**
 * A null segmentedConfigs map stays null rather than becoming empty, and segment keys are kept as
 * they are.
 */
fun SegmentedConfigEntity<String, ChatIntroOfferConfigEntity>.map(): SegmentedChatIntroOfferConfig {
    return SegmentedChatIntroOfferConfig(
        option = option,
        segmentedConfigs = segmentedConfigs?.mapValues { it.value.map() },
        defaultConfig = defaultConfig.map(),
    )
}

fun ChatIntroOfferConfigEntity.map(): ChatIntroOfferConfig {
    return ChatIntroOfferConfig(
        isEnabled = isEnabled,
        oldProductId = oldProductId,
        productId = productId,
        bonusId = bonusId,
        price = price,
        credits = credits,
        discount = discount,
        title = title,
        description = description,
        image = image,
        btnTitle = btnTitle,
        offerTimestamp = offerTimestamp,
    )
}

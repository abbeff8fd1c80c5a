/*
 * Copies the three prices field for field between the entity and the module model, in both
 * directions; neither direction checks or changes any value.
 */
package genesis.nebula.data.entity.astrologer.priceoffer

import genesis.nebula.module.common.model.astrologer.priceoffer.ChatMinuteCapData

fun ChatMinuteCapDataEntity.map(): ChatMinuteCapData {
    return ChatMinuteCapData(
        minPrice = minPrice,
        maxPrice = maxPrice,
        capPrice = capPrice
    )
}

fun ChatMinuteCapData.map(): ChatMinuteCapDataEntity {
    return ChatMinuteCapDataEntity(
        minPrice = minPrice,
        maxPrice = maxPrice,
        capPrice = capPrice
    )
}

/*
 * Copies a variation's two strings between SmartSortingVariationEntity and
 * SmartSortingVariationRaw; the config mappers call these for every element of their variations
 * list.
 */
@file:JvmName("SmartSortingVariationEntityKt")

package genesis.nebula.core.config.entity.smartsortingconfig

import unnamed.SmartSortingVariationRaw

fun SmartSortingVariationEntity.map(): SmartSortingVariationRaw {
    return SmartSortingVariationRaw(
        sortName = sortName,
        variationName = variationName
    )
}

fun SmartSortingVariationRaw.map(): SmartSortingVariationEntity {
    return SmartSortingVariationEntity(
        sortName = sortName,
        variationName = variationName
    )
}

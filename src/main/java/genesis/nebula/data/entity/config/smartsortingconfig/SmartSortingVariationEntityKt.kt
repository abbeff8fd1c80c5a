/*
 * Copies a smart sorting variation field by field between the Gson entity and the domain model, in
 * both directions, for each element of a variation list.
 */
package genesis.nebula.data.entity.config.smartsortingconfig

internal fun SmartSortingVariationEntity.map(): SmartSortingVariation {
    return SmartSortingVariation(
        sortName = sortName,
        variationName = variationName
    )
}

internal fun SmartSortingVariation.map(): SmartSortingVariationEntity {
    return SmartSortingVariationEntity(
        sortName = sortName,
        variationName = variationName
    )
}

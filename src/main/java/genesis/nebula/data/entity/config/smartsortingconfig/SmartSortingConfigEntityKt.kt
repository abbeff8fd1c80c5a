/*
 * Converts smart sorting configs in both directions between the Gson entity and the domain
 * SmartSortingConfig, so a config read from JSON can be written back in the same shape.
 */
package genesis.nebula.data.entity.config.smartsortingconfig

internal fun SmartSortingConfigEntity.map(): SmartSortingConfig {
    return SmartSortingConfig(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        finishDate = finishDate,
        initialVariation = initialVariation,
        interval = interval,
        startDate = startDate,
        variations = variations.map { it.map() }
    )
}

internal fun SmartSortingConfig.map(): SmartSortingConfigEntity {
    return SmartSortingConfigEntity(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        finishDate = finishDate,
        initialVariation = initialVariation,
        interval = interval,
        startDate = startDate,
        variations = variations.map { it.map() }
    )
}

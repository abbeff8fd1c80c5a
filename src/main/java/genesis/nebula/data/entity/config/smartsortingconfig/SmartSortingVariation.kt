package genesis.nebula.data.entity.config.smartsortingconfig

/**
 * Domain model that the mappers build from SmartSortingVariationEntity.
 */
class SmartSortingVariation(
    val sortName: String,
    val variationName: String,
)

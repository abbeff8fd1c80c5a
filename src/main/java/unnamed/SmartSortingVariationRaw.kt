package unnamed

/**
 * Domain model that the mappers build from SmartSortingVariationEntity.
 */
class SmartSortingVariationRaw(
    val sortName: String,
    val variationName: String,
)

package unnamed

import genesis.nebula.data.entity.config.smartsortingconfig.SmartSortingVariation

/**
 * Domain model that the mappers build from SmartSortingConfigEntity.
 */
class SmartSortingConfigRaw(
    val experimentName: String,
    val experimentTarget: String,
    val finishDate: String,
    val initialVariation: String,
    val interval: String,
    val startDate: String,
    val variations: List<SmartSortingVariation>,
)

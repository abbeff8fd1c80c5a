package genesis.nebula.data.entity.birthchart.feed

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartParameterEntity
 */

class BirthChartParameterEntity(
    val parameter: String,
    val value: String,
)

package genesis.nebula.data.entity.birthchart.feed

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartWordEntity
 */

class BirthChartWordEntity(
    val title: String?,
) : BirthChartBlockContentEntity

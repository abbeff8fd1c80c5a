package genesis.nebula.data.entity.birthchart.feed

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartHouseEntity
 */

class BirthChartHouseEntity(
    val paragraphs: List<BirthChartParagraphEntity>?,
) : BirthChartBlockContentEntity

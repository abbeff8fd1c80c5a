package genesis.nebula.data.entity.birthchart.feed

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartPlanetEntity
 */

class BirthChartPlanetEntity(
    val summary: String?,
    val stories: List<BirthChartStoryEntity>?,
    val paragraphs: List<BirthChartParagraphEntity>?,
) : BirthChartBlockContentEntity

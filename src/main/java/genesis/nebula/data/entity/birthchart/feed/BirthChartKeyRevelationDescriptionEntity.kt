package genesis.nebula.data.entity.birthchart.feed

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartKeyRevelationDescriptionEntity
 */

class BirthChartKeyRevelationDescriptionEntity(
    val summary: String?,
    val stories: List<BirthChartStoryEntity>?,
    val paragraphs: List<BirthChartParagraphEntity>?,
) : BirthChartBlockContentEntity

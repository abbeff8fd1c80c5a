/*
 * Block content whose summary, stories and paragraphs may each be null independently.
 */
package genesis.nebula.model.birthchart

class BirthChartKeyRevelationDescription(
    val summary: String?,
    val stories: List<BirthChartStory>?,
    val paragraphs: List<BirthChartParagraph>?
) : BirthChartBlockContent

/*
 * Block content with the same three nullable parts as the key-revelation description.
 */
package genesis.nebula.model.birthchart

class BirthChartPlanet(
    val summary: String?,
    val stories: List<BirthChartStory>?,
    val paragraphs: List<BirthChartParagraph>?
) : BirthChartBlockContent

/*
 * Implements block content as a nullable paragraph list; null differs from empty.
 */
package genesis.nebula.model.birthchart

class BirthChartHouse(
    val paragraphs: List<BirthChartParagraph>?,
) : BirthChartBlockContent

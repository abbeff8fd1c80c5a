/*
 * Block content carrying a single optional title.
 */
package genesis.nebula.model.birthchart

class BirthChartWord(
    val title: String?
) : BirthChartBlockContent

/*
 * Pairs a BirthChartBlock with the parameters listed alongside it.
 */
package genesis.nebula.model.birthchart

class BirthChartItem(
    val block: BirthChartBlock,
    val parameters: List<BirthChartParameter>,
)

/*
 * Pairs a block's type with its content; both properties are read-only and non-nullable.
 */
package genesis.nebula.model.birthchart

class BirthChartBlock(
    val name: BirthChartBlockType,
    val content: BirthChartBlockContent
)

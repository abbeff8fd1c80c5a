/*
 * One trait row, wrapping a single pair of composite texts.
 */
package genesis.nebula.data.entity.feed

data class TraitsRowEntity(
    val row: TraitsPair
)

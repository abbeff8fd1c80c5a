/*
 * A piece of text with an optional styling strategy.
 */
package genesis.nebula.data.entity.feed

data class CompositeElementEntity(
    val text: String,
    val strategy: CompositeElementStrategyEntity?
)

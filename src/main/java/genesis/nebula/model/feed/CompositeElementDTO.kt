/*
 * Non-null text piece with a styling strategy that may be null.
 */
package genesis.nebula.model.feed

data class CompositeElementDTO(
    val text: String,
    val strategy: CompositeElementStrategyDTO?
)

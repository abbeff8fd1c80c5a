/*
 * Text strategy with a single nullable text; as a data class, equality compares that text.
 */
package genesis.nebula.model.feed

data class KeyEventSubTitleStrategyDTO(
    override val text: String?,
) : DateBoxTextStrategyDTO

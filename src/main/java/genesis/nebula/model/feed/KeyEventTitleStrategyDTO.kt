/*
 * Text strategy with one nullable text, shaped like the other three but a distinct type.
 */
package genesis.nebula.model.feed

data class KeyEventTitleStrategyDTO(
    override val text: String?,
) : DateBoxTextStrategyDTO

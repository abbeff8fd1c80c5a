/*
 * Text strategy holding one nullable text, assignable to titleStrategy or subtitleStrategy.
 */
package genesis.nebula.model.feed

data class FocusTitleStrategyDTO(
    override val text: String?,
) : DateBoxTextStrategyDTO

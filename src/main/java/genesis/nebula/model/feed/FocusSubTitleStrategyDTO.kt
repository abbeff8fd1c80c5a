/*
 * Text strategy carrying one optional text; fits either text slot of DateBoxDTO.
 */
package genesis.nebula.model.feed

data class FocusSubTitleStrategyDTO(
    override val text: String?,
) : DateBoxTextStrategyDTO

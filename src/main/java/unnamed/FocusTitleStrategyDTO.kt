/*
 * A focus strategy that carries only an optional title text.
 */
package unnamed

public data class FocusTitleStrategyDTO(
    val text: String?,
) : FocusStrategyDTO

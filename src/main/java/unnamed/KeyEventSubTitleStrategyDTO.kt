/*
 * Title strategy holding only a nullable subtitle text.
 */
package unnamed

data class KeyEventSubTitleStrategyDTO(
    val text: String?
) : TitleStrategy

/*
 * A TitleStrategy that holds an optional title text and gets value equality as a data class.
 */
package unnamed

data class KeyEventTitleStrategyDTO(
    val text: String?
) : TitleStrategy

/*
 * A title strategy that carries one optional text and compares by value.
 */
package unnamed

data class FocusSubTitleStrategyDTO(val text: String?) : TitleStrategy

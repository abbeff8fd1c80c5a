/*
 * Closed set of UI states: empty, success with a message, error text, or cancelled.
 */
package unnamed

sealed class UiState3 {

    object Empty : UiState3()

    class Success(val purchase: ScreenMessage) : UiState3()

    class Error(val message: String) : UiState3()

    object Cancelled : UiState3()
}

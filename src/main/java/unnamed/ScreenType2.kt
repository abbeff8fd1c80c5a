/*
 * Two ways to present content: a full screen or a popup.
 */
package unnamed

enum class ScreenType2 {
    Screen,
    Popup
}

/*
 * Popup placement options; only the top-right corner is defined.
 */
package unnamed

enum class PopupPosition {
    TopRight,
}

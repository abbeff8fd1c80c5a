/*
 * Enum with one value, naming the top-right popup position.
 */
package unnamed

enum class PopupPosition2 {
    TopRight
}

/*
 * Declares a text style enum whose only constant is Bold.
 */
package unnamed

enum class TextStyle {
    Bold
}

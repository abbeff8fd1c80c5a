/*
 * Names the two kinds of content a button can show: text or an icon.
 */
package unnamed

enum class ButtonContentType {
    Text,
    Icon
}

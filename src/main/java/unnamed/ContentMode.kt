/*
 * Lists two content modes, each carrying a snake_case string key.
 */
package unnamed

enum class ContentMode(val key: String) {
    Friends("friends"),
    BlurredScreen("blurred_screen"),
}

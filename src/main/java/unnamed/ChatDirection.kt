/*
 * Chat directions whose toString returns a short label, which is empty for INV.
 */
package unnamed

enum class ChatDirection(private val presentation: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String {
        return presentation
    }
}

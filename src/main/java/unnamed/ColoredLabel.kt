/*
 * Holds a chat item with text, a date value and an optional named color; Color is Serializable
 * too, so the whole label can be serialized.
 */
package unnamed

import java.io.Serializable

class ColoredLabel(
    val id: String,
    val text: String,
    val date: Long,
    val color: Color?
) : Serializable, ChatComponent {
    class Color(
        val name: String,
        val color: String
    ) : Serializable
}

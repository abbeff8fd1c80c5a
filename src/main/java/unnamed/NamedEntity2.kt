/*
 * Carries entity flags and text. It is a plain class, so equality compares identity, not fields.
 */
package unnamed

class NamedEntity2(
    val id: String,
    val name: String,
    val type: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isVisible: Boolean
)

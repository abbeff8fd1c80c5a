/*
 * Immutable text block with a required title and an optional subtitle and hint.
 */
package unnamed

class TextInfo(
    val title: String,
    val subtitle: String? = null,
    val hint: String? = null,
)

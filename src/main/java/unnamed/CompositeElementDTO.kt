/*
 * Pairs a text string with an optional TextStyle, which may be null.
 */
package unnamed

data class CompositeElementDTO(
    val text: String,
    val strategy: TextStyle?,
)

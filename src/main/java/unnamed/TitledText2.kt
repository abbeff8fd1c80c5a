/*
 * Immutable pairing of a title with its body text.
 */
package unnamed

class TitledText2(
    val title: String,
    val text: String
)

/*
 * Immutable holder for a single text string.
 */
package unnamed

class DeleteMessageDialog(
    val text: String
)

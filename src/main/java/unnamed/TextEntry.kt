/*
 * Pairs a text string with a SortedQuery as its style.
 */
package unnamed

class TextEntry(
    val text: String,
    val style: SortedQuery
)

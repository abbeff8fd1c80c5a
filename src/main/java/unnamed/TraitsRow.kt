/*
 * Data class holding one row as a pair of text blocks.
 */
package unnamed

data class TraitsRow(
    val row: Pair<TextBlock, TextBlock>
)

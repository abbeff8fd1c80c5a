/*
 * Titled group that holds an ordered list of CommentItem entries.
 */
package unnamed

class Section(
    val title: String,
    val items: List<CommentItem>
)

/*
 * Titled section holding a subtitle and a list of comment items.
 */
package unnamed

class Section2(
        val title: String,
        val subtitle: String,
        val items: List<CommentItem>
)

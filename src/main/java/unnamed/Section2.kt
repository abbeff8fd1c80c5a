package unnamed

/**
 * Not a data class, so instances compare by identity, not by content.
 */
class Section(
        val title: String,
        val subtitle: String,
        val items: List<CommentItem>
)

package unnamed

/** A topic comment's row: the comment and where its row's taps go. */
open class CommentItem3(val comment: NebulatalkComment, val action: (ChatEvent) -> Unit) : CommentItem2

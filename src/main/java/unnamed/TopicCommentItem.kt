package unnamed

/** A topic comment's row: the comment and where its row's taps go. */
open class TopicCommentItem(val comment: NebulatalkComment, val action: (ChatEvent) -> Unit) : NebulatalkListItem

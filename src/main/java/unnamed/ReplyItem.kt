package unnamed

/** A row of a comment's replies (RepliesFragment): a reply, or the comment itself (dark) above them. */
class ReplyItem(val isDark: Boolean, comment: NebulatalkComment, action: (ChatEvent) -> Unit) : TopicCommentItem(comment, action)

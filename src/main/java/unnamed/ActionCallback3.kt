package unnamed

/**
 * Wraps a no-argument callback as a CommentAction; the callback is only stored here, not run.
 */
class ActionCallback3(
    val callback: () -> Unit
) : CommentItem2

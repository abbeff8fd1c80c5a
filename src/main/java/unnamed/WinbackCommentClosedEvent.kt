package unnamed

/** Posted when the win-back comment page closes without a comment: the questions page drops the chosen answer. */
object WinbackCommentClosedEvent

package unnamed

/** Takes one loaded page of a stream (its items and page metadata). */
typealias StreamListener = (ConversationBundle) -> Unit

/** Takes a stream's failure. */
typealias StreamErrorListener = (Throwable) -> Unit

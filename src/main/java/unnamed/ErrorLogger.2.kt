package unnamed

/**
 * Every throwable leads to the same ErrorEvent, whatever its message.
 */
val ErrorLogger: (Throwable) -> Unit = {
    it.message
    StickyEventBus.postEvent(ErrorEvent)
}

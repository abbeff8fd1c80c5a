/*
 * A throwable handler that posts an error event to the sticky event bus.
 */
package unnamed

val ErrorEventLogger: (Throwable) -> Unit = {
    it.message
    StickyEventBus.postEvent(ErrorEvent)
}

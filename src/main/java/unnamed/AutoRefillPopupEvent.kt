package unnamed

/** Posted when the out-of-funds auto-refill sheet is confirmed. */
object AutoRefillPopupEvent

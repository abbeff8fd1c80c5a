package unnamed

/** Posted on the app's event bus when a paywall's purchase went through the store. */
object PurchaseCompletedEvent

package unnamed

/**
 * Posted on StickyEventBus when a consent was given (the collect-email screen's submit): screens
 * that show the user's notification consents read it as a request to load them again.
 */
sealed class NotificationConsentStateEvent {
    object Request : NotificationConsentStateEvent()
}

package unnamed

/**
 * Errors the app reports through AppLogger.
 */
sealed class ErrorEvent(val name: String) {
    object ErrorFacebookSdk : ErrorEvent("error_facebook_sdk")

    class SubscriptionErrorEvent(val message: String) : ErrorEvent("subscription_error")
}

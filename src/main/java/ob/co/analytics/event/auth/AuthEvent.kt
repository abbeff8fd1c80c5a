/*
 * Wraps a serializable enum of auth contexts, each carrying a key string.
 */
package ob.co.analytics.event.auth

import unnamed.Serializable

class AuthEvent {
    @Serializable
    enum class Context(val key: String) {
        Onboarding("onboarding"),
        Settings("settings"),
        /**
         * Welcome reuses Onboarding's key, so the two values carry the same string.
         */
        Welcome(Onboarding.key),
        Resubscribe("resubscribe"),
        NotificationCenter("notification_center"),
    }
}

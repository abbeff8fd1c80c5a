/*
 * Result of email authentication: whether the user is new, the user id, and a context from a fixed
 * set.
 */
package ob.co.data.entity.user

class SuccessAuthEmailEntity(
    val isNewUser: Boolean,
    val context: Context,
    val userId: String,
) {
    enum class Context {
        Onboarding,
        Settings,
        Welcome,
        Resubscribe,
        NotificationCenter,
    }
}

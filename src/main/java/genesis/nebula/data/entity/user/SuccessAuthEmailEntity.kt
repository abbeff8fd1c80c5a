/*
 * Holds an email auth result: whether the user is new, and one of five fixed contexts.
 */
package genesis.nebula.data.entity.user

class SuccessAuthEmailEntity(
    val isNewUser: Boolean,
    val context: Context,
) {
    enum class Context {
        Onboarding, Settings, Welcome, Resubscribe, NotificationCenter
    }
}

/*
 * One-argument callable that logs the invitation source with message and false, then calls
 * callback with null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SubmitAction(
    val owner: PartnerInviteHandler,
    val message: String,
    val callback: (MainTab?) -> Unit
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.logInvitationSource(false, source = message)
        callback.invoke(null)
    }
}

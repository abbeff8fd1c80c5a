/*
 * No-argument callback that only closes the owner presenter's router.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class RetryRequestAction(private val owner : InviteCompatibilityPresenter) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.router.close()
    }
}

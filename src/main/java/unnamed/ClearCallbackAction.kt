/*
 * No-argument callback that sets the owner presenter's offerData to null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ClearCallbackAction(private val owner: BalanceOfferPresenter) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.offerData = null
    }
}

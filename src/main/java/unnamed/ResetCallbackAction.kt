package unnamed

import kotlin.jvm.internal.Lambda

// Clears the presenter's offer data
class ResetCallbackAction(
    val owner: BalanceOfferPresenter
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // After this runs, the presenter holds no offer data until it is assigned again.
        owner.offerData = null
    }
}

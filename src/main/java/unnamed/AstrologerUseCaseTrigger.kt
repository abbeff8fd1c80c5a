/*
 * On any subscription value, invalidates the astrologer use case's repository; the subscription
 * itself is never read.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AstrologerUseCaseTrigger(
    val interactor: AstrologerOfferInteractor
) : Lambda<Unit>(1), (Subscription3)->Unit {
    override fun invoke(subscription: Subscription3) {
        interactor.astrologerUseCase.repository.invalidate()
    }
}

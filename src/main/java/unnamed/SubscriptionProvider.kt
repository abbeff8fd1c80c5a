/*
 * Returns the offer source's current state, which may be null.
 */
package unnamed

class SubscriptionProvider(val repository: AstrologerIntroOfferSource) {

    fun getSubscription(): AstrologerIntroOffer? {
        return repository.getCurrentState()
    }
}

package unnamed

import io.reactivex.Single

class ChatAvailabilityFunction(
    private val owner: SubscriptionManager
) : (ActionResult) -> Single<*> {

    override fun invoke(event: ActionResult): Single<*> {
        // Without a session token no subscription is loaded, and a Single.fromCallable fallback is returned
        // instead.
        return owner.userSessionStore.getSessionToken()
            ?.let { token -> owner.loadUserSubscription(token) }
            ?: Single.fromCallable(IndexedCallable(5))
    }
}

package unnamed

class SubscriptionProvider(val repository: StateHolder2) {

    /**
     * Reads the holder's current state on every call and may return null.
     */
    fun getSubscription(): AstrologerIntroOffer? {
        return repository.getCurrentState()
    }
}

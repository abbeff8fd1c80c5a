package unnamed

class SubscriptionProvider(private val repository: SubscriptionHolder) {

    /**
     * Reads the holder's current state on every call and may return null.
     */
    fun getSubscription(): Resource? {
        return repository.getCurrentState()
    }
}

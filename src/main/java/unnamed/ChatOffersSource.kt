package unnamed

interface ChatOffersSource : BaseContract {

    /**
     * Returns a token for the subscription to the offer with this id.
     */
    fun getOfferObservable(id: Int): SubscriptionToken
}

package unnamed

interface SubscriptionRepository {

    /**
     * Products come back through successCallback, and the call also returns an n82.
     */
    fun fetch(productIds: List<String>, successCallback: FetchProductsCallback): n82

    fun subscribe(
        product: PriceInfo,
        listener: BooleanCallback,
        errorCallback: ItemListener,
        startWithAuth: PurchaseErrorHandler
    )
}

package unnamed

/**
 * All four lateinit fields must be assigned before any method runs, or the call throws.
 */
class PurchaseRepository : PurchaseContract {
    lateinit var config: RemoteConfig

    lateinit var balanceService: PurchaseScreenListener

    lateinit var billingManager: RoomStore

    lateinit var exchangeUseCase: ExchangeUseCase

    override fun loadChatSpecialOffer(purchaseScreenParams: PurchaseScreenListener.PurchaseScreenParams) {
        balanceService.show(config.chatPurchaseConfig.chatDynamicSpecialOffer, purchaseScreenParams)
    }

    override fun exchangeCurrency(activityEventData: ActivityEventData) {
        exchangeUseCase.exchanger.exchange(activityEventData.toActivityTriggerInfo())
    }

    /**
     * The rooms fetched for skuIds pass through mapToMainSchedulers. The subscribed ChatFlow is
     * returned, with Rx2Callbacks.DEFAULT as its second argument.
     */
    override fun querySkuDetails(skuIds: List<String>, productsFetchedHandler: ProductsFetchedHandler): ChatFlow =
        billingManager.getRoomsByIds(skuIds)
            .mapToMainSchedulers()
            .subscribeWith(ChatFlow(productsFetchedHandler, Rx2Callbacks.DEFAULT))
}

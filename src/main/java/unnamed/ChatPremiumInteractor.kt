package unnamed

import io.reactivex.disposables.Disposable

/**
 * The chat premium sale's interactor (see ChatPremiumPresenter's calls): loads the offered
 * products from the store and buys the one picked as the remote config says for the chat premium
 * screen.
 */
class ChatPremiumInteractor : DataSource {

    lateinit var repository: SubscriptionRepository

    lateinit var purchaseRouter: PurchaseScreenListener

    lateinit var config: RemoteConfig

    override fun load(productIds: List<String>, priceFormatter: PremiumProductsFetcher): Disposable =
        repository.fetch(productIds) { priceFormatter(it) }

    override fun onSelected(params: PurchaseScreenListener.PurchaseScreenParams) {
        purchaseRouter.show(config.chatPurchaseConfig.chatPremium, params)
    }
}

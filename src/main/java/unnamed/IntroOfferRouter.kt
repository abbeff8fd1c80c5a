package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.model.remoteconfig.isAvailable

class IntroOfferRouter(
    private val subscriptionProvider: SubscriptionProvider,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val purchaseScreenListener: PurchaseScreenListener,
    private val remoteConfig: RemoteConfig
) : PurchaseScreenContract {

    override fun showPurchaseScreen(
        screenType: ChatPurchaseScreenType,
        j: PurchaseScreenContract.PurchaseScreenArgs
    ) =
        purchaseScreenListener.show(
            screenType = screenType,
            params = PurchaseScreenListener.PurchaseScreenParams(
                event = j.product,
                isRestore = j.priceValue,
                placement = j.title,
                parentFragmentManager = j.fragment,
                analyticsService = j.isFree,
                handle = j.listener,
                onPurchaseProduct = {
                    subscriptionProvider
                        .getSubscription()
                        .run {
                            // Marks the current subscription as found and copies its title and
                            // count, which both stay null when there is none. Then it passes the
                            // argument to onPriceChanged and saves price changes. The save runs
                            // only after subscribe().
                            subscriptionProvider.repository.setSubscription(
                                ItemLabel(
                                    title = this?.title,
                                    size = this?.count,
                                    isFound = true
                                )
                            )
                        }

                    j.onPriceChanged(it)
                    subscriptionProvider.repository
                        .savePriceChanges()
                        .action(IntroOfferSuccessAction(this))
                        .subscribe()

                }
            )
        )

    /**
     * True only when the config allows this type, a subscription exists but is not yet found, and
     * no trial is available. The checks run left to right, and later lookups are skipped once one
     * fails.
     */
    override fun isIntroOfferAvailable(type: IntroOfferConfig.Type): Boolean =
        remoteConfig.introOfferConfig.isAvailable(type)
                && subscriptionProvider.getSubscription().run { this != null && !isFound }
                && !subscriptionInteractor.repository.isTrialAvailable()
}

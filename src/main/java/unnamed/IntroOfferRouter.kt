/*
 * Opens a chat purchase screen through its listener and decides whether an intro offer may be
 * shown. showPurchaseScreen copies the screen arguments into the listener's params. On a price
 * change it stores the current offer as used, forwards the change, and fires an events request
 * whose results and errors are both ignored. isIntroOfferAvailable needs three things: the remote
 * config allows the type, a subscription offer exists and is unused, and there is no paid
 * transaction.
 */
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
    ) {
        // With no fragment in the arguments, the return inside the params leaves the whole method,
        // so the listener is never called.
        purchaseScreenListener.show(
            screenType = screenType,
            params = PurchaseScreenListener.PurchaseScreenParams(
                product = j.product,
                priceAmount = j.priceValue,
                sourceName = j.title,
                fragment = j.fragment ?: return,
                autoStart = j.isFree,
                analyticsParams = j.listener,
                onPriceChanged = {
                    subscriptionProvider
                        .getSubscription()
                        .run {
                            // Marks the current intro offer as used and copies its astrologer and
                            // discount, which both stay null when there is none. Then it passes the
                            // argument to onPriceChanged and tells the back end the offer was taken.
                            // The request runs only after subscribe().
                            subscriptionProvider.repository.setCurrentState(
                                AstrologerIntroOffer(
                                    astrologerId = this?.astrologerId,
                                    discount = this?.discount,
                                    isUsed = true
                                )
                            )
                        }

                    j.onPriceChanged?.invoke(it)
                    subscriptionProvider.repository
                        .getEvents()
                        .subscribe({ }, { })

                }
            )
        )
    }

    /**
     * The checks short-circuit from left to right. For example, if the config allows the type but
     * the offer is already used, the result is false and hasPaidTransaction is never called.
     */
    override fun isIntroOfferAvailable(type: IntroOfferConfig.Type): Boolean =
        remoteConfig.introOfferConfig.isAvailable(type)
                && subscriptionProvider.getSubscription().run { this != null && !isUsed }
                && !subscriptionInteractor.repository.hasPaidTransaction()
}

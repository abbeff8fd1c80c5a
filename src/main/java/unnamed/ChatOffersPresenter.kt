/*
 * Presents a pager of chat special offers. Binding fills the view's header, name, balance and
 * footer, starts loading product details for every offer id and the placement, and logs a
 * screen-open event. Selecting a page opens a purchase screen for the offer at that index in
 * offers, a list that no method here assigns. bindView must run before onPageSelected, since it
 * sets screenOpenParams, and unbindView disposes both loads and drops the view.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.model.remoteconfig.ChatSpecialOffer
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.model.remoteconfig.RoundaboutIntroOfferConfig
import io.reactivex.disposables.CompositeDisposable

class ChatOffersPresenter : PagerView<PlayerCallbacks> {

    lateinit var interactor: BannerSource
    lateinit var router: ChatOffersRouterContract
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    lateinit var astrologerIntroOfferService: PurchaseScreenContract
    lateinit var balanceService: PurchaseScreenListener

    var view: PlayerCallbacks? = null

    private var fromAstrologers: Boolean = false
    var offers: List<Offer> = emptyList()
    private val disposables = CompositeDisposable()
    private lateinit var screenOpenParams: SessionParams

    override fun bindView(view: PlayerCallbacks, savedState: Bundle?) {
        this.view = view
        this.view?.initCloseButton()
        interactor.getName()?.let {
            // Appends an exclamation mark, so a name "X" is shown as "X!"; a null name skips the
            // call.
            this.view?.onSelect("$it!")
        }
        interactor.getConfig()?.let {
            this.view?.onProgress(it.amount, config.balanceConfig())
        }
        config.chatSpecialOfferConfig.header?.let {
            this.view?.onNameChanged(it)
        }
        // A missing bundle or key leaves fromAstrologers false, which later stops refresh from
        // posting its events.
        fromAstrologers = savedState?.getBoolean("fromAstrologers") ?: false

        // Old product ids come first: offers with products p1 and p2, where only p1 has old
        // product o1, give [o1, p1, p2].
        val regularOffersIds = allOffers.map { it.product }
        val oldProductIds = allOffers.mapNotNull { it.oldProduct }
        val offersId = oldProductIds + regularOffersIds

        disposables.add(interactor.loadAll(offersId, SpecialOfferMapper(this)))
        config.chatSpecialOfferConfig.footer?.let {
            this.view?.onError(it)
        }
        disposables.add(interactor.loadPlacement(
            BalanceSuccessHandler(this),
            BalanceErrorHandler
        ))
        // Held for onPageSelected; calling that first throws, because this lateinit field is still
        // unset.
        screenOpenParams = SessionParams(OfferSource.SpecialOffer, config.chatPurchaseConfig.chatSpecialOffersList.mapToPurchaseScreen(), ScreenKey.Roundabout)
        analyticsService.logEvent(ScreenOpenEvent(screenOpenParams))
    }

    /**
     * Recomputed on every read: the config offers, plus the Roundabout intro offer at the end,
     * only when the service reports it available and the config holds a Roundabout entry of the
     * RoundaboutIntroOfferConfig type.
     */
    val allOffers: List<ChatSpecialOffer> get() {
        val astrologerOffer =
            if (astrologerIntroOfferService.isIntroOfferAvailable(IntroOfferConfig.Type.Roundabout)) {
                config.introOfferConfig
                    ?.offers
                    ?.find { it.type == IntroOfferConfig.Type.Roundabout }
                    ?.let { it as? RoundaboutIntroOfferConfig }
                    ?.offer
            } else {
                null
            }
        return config.chatSpecialOfferConfig.offers + listOfNotNull(astrologerOffer)
    }

    override fun unbindView() {
        disposables.dispose()
        view = null
    }

    /**
     * Selects exactly one offer; an out-of-range position leaves none selected but still dismisses
     * the view.
     */
    override fun onItemRemoved(position: Int) {
        offers.onEach { it.selected = false }
        offers.getOrNull(position)?.selected = true
        view?.onDismiss()
    }

    override fun onPageSelected(position: Int) {
        // Does nothing for a missing offer or for a view that is not a Fragment, since both
        // purchase screens need a fragment.
        val offer = offers.getOrNull(position) ?: return
        val fragment = view as? Fragment ?: return
        val priceInfo = offer.product
        // Intro offers go through the intro offer service; the rest go through the balance
        // purchase screen with autoStart false.
        if (offer.isIntroOffer) {
            astrologerIntroOfferService.showPurchaseScreen(
                config.chatPurchaseConfig.chatSpecialOffersList,
                PurchaseScreenContract.PurchaseScreenArgs(
                    product = priceInfo,
                    priceValue = offer.price,
                    title = findBonusId(priceInfo.sku),
                    fragment = fragment,
                    listener = screenOpenParams,
                    onPriceChanged = SliderChangeHandler(this)
                )
            )
        } else {
            balanceService.show(
                screenType = config.chatPurchaseConfig.chatSpecialOffersList,
                params = PurchaseScreenListener.PurchaseScreenParams(
                    product = priceInfo,
                    priceAmount = offer.price,
                    sourceName = findBonusId(priceInfo.sku),
                    fragment = fragment,
                    autoStart = false,
                    analyticsParams = screenOpenParams,
                    onPriceChanged = SliderChangeHandler(this)
                )
            )
        }
    }

    /**
     * Uses the first offer whose product equals the sku; no match or a null bonusId gives null.
     */
    private fun findBonusId(sku: String): String? {
        val offer = allOffers.find { sku == it.product }
        return offer?.bonusId
    }

    override fun refresh() {
        router.onAction()
        if (fromAstrologers) {
            StickyEventBus.postEvent(OfferClosedEvent)
            StickyEventBus.postEvent(AstrologersRefreshEvent)
        }
    }
}

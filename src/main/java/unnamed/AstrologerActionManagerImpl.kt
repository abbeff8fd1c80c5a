/*
 * Routes astrologer, banner, promo-offer and screen actions to screens: paths end in a paywall, a
 * video, or a chat that opens after subscribeChat looks up the existing chat and supplies its id
 * and count. Lookups from openBanner, showError and hideProgress join the shared disposables bag,
 * which destroy disposes and nulls; after that hideProgress starts nothing, while openBanner and
 * showError still start lookups that are no longer tracked.
 */
package unnamed

import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.model.remoteconfig.AstrologersPriorityConfig
import genesis.nebula.module.common.model.astrologer.Astrologer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AstrologerActionManagerImpl : AstrologerActionManager {

    /**
     * Set from outside; reading one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var astrologerChatUseCase: AstrologerChatUseCase

    lateinit var analyticsService: AnalyticsService

    lateinit var config: MenuRepository

    lateinit var router: PurchaseView

    lateinit var astrologerUseCase: ListInteractor

    /**
     * Nullable so that, after destroy, disposables?.add calls become no-ops.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()

    override fun showOffer(astrologer: Astrologer, parent: ChatContext) {
        val context = parent
        val callback = { chat: AstrologerChatSummary? ->
            router.showPurchaseResult(
                context,
                astrologer.toChatOpenArgs(chat?.id, chat?.count ?: 0, astrologerChatUseCase.currentCount())
            )
        }
        // Not added to disposables: the screen that asked may close before the lookup answers (the
        // video's start-chat closes the video, whose destroy would dispose it), and the chat opens then.
        subscribeChat(astrologer.id, callback)
    }

    /**
     * Error leads to the paywall, success opens the chat only with an active subscription, and
     * loading plays the astrologer's video if one exists; a loading action without videoUrl does
     * nothing.
     */
    override fun showPurchase(offer: ScreenAction, member: ChatContext) {
        val action = offer
        val context = member
        if (action is ScreenAction.OutcomeError) {
            router.showPaywall(room = action.errorMetadata2)
        } else if (action is ScreenAction.OutcomeSuccess) {
            if (config.isSubscriptionActive()) {
                showOffer(action.value, context)
                analyticsService.logEvent(AstrologerChatEvent.ChatAstrologerChatTap)
            } else {
                router.showPaywall(action.value)
            }
        } else if (action is ScreenAction.OutcomeLoading) {
            val astrologer = action.value
            val videoUrl = astrologer.videoUrl
            videoUrl?.let {
                // Both the video's parent source and the logged place come from this one choice:
                // FavoutiteAstrologers gives SourceChat and place FavoutiteAstrologers, any other
                // context gives SourceAstrologer and Catalog.
                val parentSource = if (context == ChatContext.FavoutiteAstrologers) {
                    AstrologerHowToVideoFragment.ParentSource.SourceChat(astrologer)
                } else {
                    AstrologerHowToVideoFragment.ParentSource.SourceAstrologer(astrologer)
                }
                router.showMessage(it, parentSource)
                analyticsService.logEvent(
                    AstrologerChatEvent.AstrologerProfileVideoStartTap(
                        astrologer.name,
                        if (parentSource is AstrologerHowToVideoFragment.ParentSource.SourceChat) AstrologerChatEvent.AstrologerPlace.FavoutiteAstrologers else AstrologerChatEvent.AstrologerPlace.Catalog
                    )
                )
            }
        }
    }

    override fun hideProgress() {
        val onLoaded: (genesis.nebula.domain.entity.astrologer.ExpertsPage) -> Unit = { page ->
            // Opens the offer for the first astrologer who is online
            page.experts.firstOrNull { it.status == ChatStatus.ONLINE }?.let { item ->
                showOffer(item.mapAstrologerOffer(config.getPromoEnable(), null, null), ChatContext.AstrologerList)
            }
        }
        // The observer joins the bag so destroy cancels it. Load errors are swallowed.
        disposables?.let { bag ->
            val request = AstrologersRequest(perPage = 20)
            // At most 20 astrologers are fetched, so an online one beyond the first page is not
            // found.
            val observer = astrologerUseCase.loadAstrologers(request, onLoaded) { }
            bag.add(observer)
        }
    }

    fun openBanner(banner: AstrologerBanner, context: ChatContext) {
        // The chat data is built from the banner's id, name, image and subtitle alone, with null,
        // an empty list and zero in the remaining slots; without a chat summary its id is null and
        // count 0.
        val callback = { chat: AstrologerChatSummary? ->
            router.showPurchaseResult(
                context,
                AstrologerChatData(
                    chat?.id,
                    banner.astrologerId,
                    banner.astrologerName,
                    banner.imageUrl,
                    null,
                    banner.subtitle,
                    emptyList(),
                    chat?.count ?: 0,
                    0,
                )
            )
        }
        val disposable = subscribeChat(banner.astrologerId, callback)
        disposables?.add(disposable)
    }

    /** A promo offer banner was tapped: the chat with its astrologer opens. */
    override fun showError(offer: AstrologerBannerPromoOffer, member: ChatContext) {
        val callback = { chat: AstrologerChatSummary? ->
            router.showPurchaseResult(
                member,
                AstrologerChatData(chat?.id, offer.id, offer.name, offer.imageUrl, offer.status, offer.supplyType, offer.chatOffers, chat?.count ?: 0, 0)
            )
        }
        disposables?.add(subscribeChat(offer.id, callback))
    }

    override fun destroy() {
        // Cancels every lookup still in the bag; the bag is then dropped, so a second destroy does
        // nothing.
        disposables?.dispose()
        disposables = null
    }

    /**
     * Opens the chat of the first online astrologer of the highest priority tier; nothing opens
     * while none of them is online.
     */
    override val subscription: Disposable?
        get() {
            // Tier lists are joined in order first, second, third, and firstNotNullOfOrNull walks
            // that order, taking the first id found among the fetched online astrologers: with
            // first [a], second [b] and only b online, b's chat opens.
            val priorityConfig: AstrologersPriorityConfig = config.getAstrologersPriorityConfig()
            val ids = priorityConfig.first + priorityConfig.second + priorityConfig.third
            val onLoaded = { page: genesis.nebula.domain.entity.astrologer.ExpertsPage ->
                ids.firstNotNullOfOrNull { id -> page.experts.firstOrNull { it.id == id } }?.let {
                    showOffer(it.mapAstrologerOffer(config.getPromoEnable(), null, null), ChatContext.AstrologerList)
                }
                Unit
            }
            // Each read of this property sends a new request for up to 100 online astrologers, and
            // the caller owns the returned Disposable.
            return astrologerUseCase.loadAstrologers(AstrologersRequest(status = "online", perPage = 100), onLoaded) { }
        }

    /**
     * The returned observer is not tracked here; callers add it to disposables. A failed lookup
     * reaches the callback as null.
     */
    fun subscribeChat(holder: String, callback: (AstrologerChatSummary?) -> Unit): Disposable {
        return astrologerChatUseCase.fetchAstrologer(holder, callback)
    }
}

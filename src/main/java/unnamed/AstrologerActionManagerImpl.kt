package unnamed

import genesis.nebula.model.remoteconfig.AstrologersPriorityConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AstrologerActionManagerImpl : AstrologerActionManager {

    lateinit var astrologerChatUseCase: HoroscopeFacade

    lateinit var analyticsService: AnalyticsService

    lateinit var config: MenuRepository

    lateinit var router: PurchaseView

    lateinit var astrologerUseCase: AstrologerUseCase

    /**
     * This is nullable so destroy can drop it. Afterwards, new chat subscriptions still start but
     * are not tracked, and hideProgress does nothing.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()

    override fun showOffer(astrologer: Astrologer, context: AstrologersScreen) {
        // A null chat gives a null id and a count of 0.
        val callback = { chat: AstrologerChat? ->
            router.openChat(
                context,
                astrologer.toChatOpenArgs(chat?.id, chat?.count ?: 0, astrologerChatUseCase.currentCount())
            )
        }
        val disposable = subscribeChat(astrologer.id, callback)
        disposables?.add(disposable)
    }

    override fun showPurchase(action: ScreenAction, context: AstrologersScreen) {
        if (action is ScreenAction.OutcomeError) {
            router.showPaywall(value = action.errorMetadata2)
        } else if (action is ScreenAction.OutcomeSuccess) {
            // Without an active subscription, the paywall opens instead of the chat.
            if (config.isSubscriptionActive) {
                showOffer(action.value, context)
                analyticsService.logEvent(AnalyticsEvent2.ChatAstrologerChatTap)
            } else {
                router.showPaywall(action.value)
            }
        } else if (action is ScreenAction.OutcomeLoading) {
            val astrologer = action.value
            val videoUrl = astrologer.videoUrl
            // An astrologer with no video URL causes no navigation and no analytics event.
            videoUrl?.let {
                val parentSource = if (context == AstrologersScreen.FavoutiteAstrologers) {
                    AstrologerHowToVideoFragment.ParentSource.SourceChat(astrologer)
                } else {
                    AstrologerHowToVideoFragment.ParentSource.SourceAstrologer(astrologer)
                }
                router.showMessage(it, parentSource)
                // The event place follows parentSource: FavoutiteAstrologers for the favourites
                // screen, Catalog otherwise.
                analyticsService.logEvent(
                    AnalyticsEvent2.AstrologerProfileVideoStartTap(
                        astrologer.name,
                        if (parentSource is AstrologerHowToVideoFragment.ParentSource.SourceChat) AnalyticsEvent2.AstrologerPlace.FavoutiteAstrologers else AnalyticsEvent2.AstrologerPlace.Catalog
                    )
                )
            }
        }
    }

    /**
     * Loads up to 20 astrologers and opens a chat with the first one who is online. If none is
     * online, nothing opens.
     */
    override fun hideProgress() {
        val onLoaded: (AstrologersDto) -> Unit = { dto ->
            // Opens the offer for the first astrologer who is online
            dto.items.firstOrNull { it.status == AstrologerStatus.ONLINE }?.let { item ->
                showOffer(item.toEntity(config.getChatConfig()), AstrologersScreen.AstrologerList)
            }
        }
        // The observer joins the bag so destroy cancels it. Load errors are swallowed by
        // IgnoreErrorCallback.
        disposables?.let { bag ->
            val request = AstrologersRequest(limit = 20)
            val repositorySingle = astrologerUseCase.repository.loadAstrologers(request)
            val observed = repositorySingle.observeOn(AndroidSchedulers.mainThread())
            val observer = observed.subscribe(ConsumerAdapter(10, AstrologersResultWrapper(onLoaded)),
                ThrowableConsumerAdapter(27, ErrorWrapper(IgnoreErrorCallback)))
            bag.add(observer)
        }
    }

    override fun openBanner(banner: AstrologerBanner, context: AstrologersScreen) {
        // Chat arguments come from the banner fields rather than an Astrologer entity.
        val callback = { chat: AstrologerChat? ->
            router.openChat(
                AstrologersScreen.AstrologerList,
                ChatOpenArgs(
                    chat?.id,
                    banner.astrologerId,
                    banner.astrologerName,
                    banner.title,
                    banner.imageUrl,
                    banner.subtitle,
                    banner.text,
                    chat?.count ?: 0,
                    astrologerChatUseCase.currentCount()
                )
            )
        }
        val disposable = subscribeChat(banner.astrologerId, callback)
        disposables?.add(disposable)
    }

    override fun destroy() {
        // Dispose runs before nulling so in-flight requests are cancelled.
        disposables?.dispose()
        disposables = null
    }

    override fun getSubscription(): Disposable {
        val priorityConfig: AstrologersPriorityConfig = config.getAstrologersPriorityConfig()
        // Ids from the three priority tiers are joined in order: first, then second, then third.
        val ids = priorityConfig.first + priorityConfig.second + priorityConfig.third
        val onLoaded = PriorityAstrologersHandler(this)
        val repositorySingle = astrologerUseCase.repository.getAstrologers(ids)
        val observed = repositorySingle.observeOn(AndroidSchedulers.mainThread())
        // The observer is returned, not added to disposables, so the caller owns its disposal.
        val observer = observed.subscribe(ConsumerAdapter(9, PriorityResultWrapper(onLoaded)),
            ThrowableConsumerAdapter(26, PriorityAstrologersErrorHandler))
        return observer
    }

    /**
     * The returned observer is not tracked here; callers add it to disposables. Errors go to
     * RxJavaPlugins.onError.
     */
    fun subscribeChat(holder: String, callback: (AstrologerChat?) -> Unit): Disposable {
        val chats = astrologerChatUseCase.fetchAstrologer(holder)
        val observed = chats.observeOn(AndroidSchedulers.mainThread())
        return observed.subscribe(ConsumerAdapter(11, callback))
    }
}

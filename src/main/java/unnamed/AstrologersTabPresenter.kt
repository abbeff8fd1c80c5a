/*
 * Drives the astrologers catalog tab: it fetches astrologer lists through the interactor, turns
 * them into ordered catalog rows and pushes them to the view. The lateinit collaborators are
 * injected from outside. bindView shows the balance and title, starts a full fetch, then opens the
 * quiz or hands a trial source to the free minutes service. onResume creates the disposable
 * container and subscribes to sticky bus events and interactor streams, and onPause tears both
 * down. Refresh callbacks update astrologers and allAstrologers in place, then call
 * buildListItems, whose result is cached for banner lookups.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.AstrologerHeaderType
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getHeaderList
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.isAvailable
import genesis.nebula.model.remoteconfig.map
import genesis.nebula.model.remoteconfig.title
import genesis.nebula.model.remotedata.OpenAstrologer
import genesis.nebula.model.remotedata.OpenAstrologerChat
import genesis.nebula.model.remotedata.OpenAstrologerChats
import genesis.nebula.model.remotedata.OpenAstrologerReply
import genesis.nebula.model.remotedata.OpenOnlineAstrologerChat
import genesis.nebula.model.remotedata.OpenPrioritizedOnlineAstrologerChat
import unnamed.AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.common.model.astrologer.Astrologer
import java.util.Collections
import java.util.Date
import io.reactivex.disposables.CompositeDisposable

class AstrologersTabPresenter : AstrologersTabContract<AstrologersCategoriesView> {

    /**
     * All lateinit fields must be assigned before bindView or onResume runs; reading an unassigned
     * one throws UninitializedPropertyAccessException.
     */
    lateinit var context: FragmentActivity
    lateinit var astrologerActionManager: AstrologerActionManager
    lateinit var interactor: AstrologersInteractor
    lateinit var router: AstrologersRouter
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    lateinit var astrologerIntroOfferService: AstrologerIntroOfferService
    lateinit var freeMinutesService: FreeMinutesService
    lateinit var keenOfferService: KeenOfferService
    lateinit var bottomNavigationMenuManager: BottomNavigationMenuManager
    /**
     * Cleared in unbindView, so callbacks that arrive later reach the view through ?. and do
     * nothing.
     */
    var view: AstrologersCategoriesView? = null
    /**
     * Created in onResume and disposed and nulled in onPause; while it is null every
     * disposables?.add skips the add, so work started then is not tracked for disposal.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Last list built by buildListItems, searched by bannerListener for a category; null before
     * the first build or when the catalog is empty.
     */
    private var cachedItems: List<CatalogItem>? = null
    var lastUpdated: Date? = null
    val screen = ChatContext.AstrologerList
    /**
     * Result of the status refresh in loadAstrologers; only this list feeds the promo offer row.
     */
    var astrologers: List<Astrologer> = emptyList()
    /**
     * The list chunked into category rows, and the fallback list for showBannerScreen.
     */
    var allAstrologers: List<Astrologer> = emptyList()
    /**
     * Only passed as the second argument of mergeRemoteOffers in buildListItems.
     */
    private var sortedAstrologers: List<AstrologerOffer> = emptyList()

    /**
     * Attached to every offer arriving with AstrologerChatsInput, so a tap opens the purchase flow
     * with this screen as the member.
     */
    val actionListener: (ScreenAction) -> Unit = { action ->
        astrologerActionManager.showPurchase(
            offer = action,
            member = screen
        )
    }

    /**
     * For a Catalog action it handles the banner's own action and then logs FaqBannersClick in
     * every case; a Failure action only logs FaqBannersScroll.
     */
    private val bannerListener: (BannerAction) -> Unit = { bannerAction ->
        when (bannerAction) {
            is BannerAction.Catalog -> {
                val banner = bannerAction.banner
                when (banner.action) {
                    Banner.CatalogBannerAction.MyChats -> showPaywall(ChatlistContext.CatalogBanner)
                    is Banner.CatalogBannerAction.Category -> {
                        // The id "recommended_for_you" also matches an item whose id is
                        // "your_matched_advisors", so either spelling finds that category.
                        val categoryId = banner.action?.categoryId
                        if (categoryId != null) {
                            // When cachedItems is null or no category matches, no screen opens,
                            // but the crosslink event below is still logged.
                            val item = cachedItems?.firstOrNull { item ->
                                item is CategoryItem &&
                                        (item.id == categoryId ||
                                                (categoryId == "recommended_for_you" &&
                                                        item.id == "your_matched_advisors"))
                            } as? CategoryItem
                            if (item != null) {
                                showBannerScreen(
                                    item.id,
                                    context.getString(item.rowCount),
                                    item.items,
                                    AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.FaqBanners,
                                )
                            }
                            // Logged whenever the banner carries a category id, whether or not a
                            // matching item was found.
                            analyticsService.logEvent(
                                AstrologerChatEvent.ChatCrosslinkTap(
                                    context = AstrologerChatEvent.CrosslinkContext.FaqBanners,
                                    type = AstrologerChatEvent.CrosslinkWidgetType.CatalogCategory,
                                    astrologerName = null
                                )
                            )
                        }
                    }
                    else -> {}
                }
                analyticsService.logEvent(
                    AstrologerChatEvent.FaqBannersClick(
                        banner = banner,
                        place = AstrologerChatEvent.BannerPlace.Catalog,
                        segment = config.astrologersFaqBannerConfig.segmentationGroup
                    )
                )
            }
            is BannerAction.Failure -> analyticsService.logEvent(
                AstrologerChatEvent.FaqBannersScroll(
                    banner = bannerAction.banner,
                    place = AstrologerChatEvent.BannerPlace.Catalog,
                    segment = config.astrologersFaqBannerConfig.segmentationGroup,
                )
            )
        }
    }

    /**
     * Reloads the balance, refreshes the astrologers depending on their age, refreshes the keen
     * offer and logs a screen open with the Back context.
     */
    private fun reloadAll() {
        disposables?.add(interactor.loadBalance())
        refreshIfStale()
        showKeenOffer()
        analyticsService.logEvent(AstrologerChatEvent.ChatAstrologersScreenOpen(AstrologerChatEvent.ChatAstrologersScreenOpen.ChatScreenContext.Back))
    }

    override fun showPaywall(context: ChatlistContext) {
        router.navigateTo(context, null)
    }

    override fun onBackClick() {
        router.openHeaderAction()
        analyticsService.logEvent(AstrologerChatEvent.AstrologersListFavouriteTap)
    }

    /**
     * Null astrologers falls back to the whole catalog; isFirstOpen is always false here, and the
     * same category and place are logged after routing.
     */
    fun showBannerScreen(
        categoryId: String,
        categoryTitle: String,
        astrologers: List<Astrologer>?,
        place: AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace,
    ) {
        val args = AstrologersFragment.Args(
            title = categoryTitle,
            category = categoryId,
            astrologers = astrologers ?: allAstrologers,
            isFirstOpen = false,
            place = place,
        )
        // The built args go to router.showError.
        router.showError(args)
        analyticsService.logEvent(
            AstrologerChatEvent.ShowAllAdvisorsTap(
                category = categoryId,
                place = place,
            )
        )
    }

    /**
     * Returns the rows in this order: categories, header rows from config, the quiz banner if any,
     * then the view-all button. The result is also stored in cachedItems.
     */
    fun buildListItems(): List<CatalogItem>? {
        // Runs on both lists concatenated, so an astrologer present in both appears twice in that
        // input.
        ResourceUtils.mergeRemoteOffers(
            allAstrologers.orEmpty() + astrologers.orEmpty(),
            sortedAstrologers.orEmpty()
        )
        // update status if offer active
        if (config.chatOfferConfig.isFreeMinutesOfferActive()) {
            // Statuses are recomputed from the current balance and free minutes offer only while
            // that offer is active.
            ResourceUtils.updateOnlineStatus(
                allAstrologers.orEmpty() + astrologers.orEmpty(),
                interactor.balance(),
                interactor.freeMinutesOffer()
            )
        }
        // This local shadows the property: below, astrologers means allAstrologers and
        // this.astrologers means the refreshed list.
        val astrologers = allAstrologers
        val headerOrder = config.astrologersHeaderConfig
        val quizBanner = config.astrologersQuizConfig.map(OpenCatalogAction(this))
        val promoOfferAction = PromoOfferBannerClickHandler(this)
        val promoOffers = this.astrologers
            .filter {
                // Kept only if online, not busy and with more than zero online seconds; a null
                // seconds value counts as 0, so an astrologer with no chat offers is dropped.
                it.status == AstrologerStatus.ONLINE &&
                        (ResourceUtils.getOnlineSecondsInt(it.chatOffers) ?: 0) > 0 &&
                        !it.isBusy
            }
            .map {
                AstrologerBannerPromoOffer(
                    it.id,
                    it.name,
                    it.status,
                    it.imageUrl,
                    it.supplyType,
                    it.chatOffers,
                    ResourceUtils.getOnlineSecondsInt(it.chatOffers) ?: 0,
                    promoOfferAction,
                )
            }
            .sortedWith(FieldComparator())
        // FAQ banners are mapped for the catalog and report taps and failures to bannerListener.
        val faqBannersConfig = config.astrologersFaqBannerConfig
            .map(isCatalog = true, onBannerAction = bannerListener)
        val isFirstSession = interactor.isFirstSession()
        val categoriesMapper = CategoryClickHandler(this)

        // An empty catalog yields null, which also clears cachedItems and makes callers skip
        // showItems.
        val mixedList: List<CatalogItem>? = if (astrologers.isEmpty()) {
            null
        } else {
            val offers = if (promoOffers.isNotEmpty()) {
                PagedItems(
                    HeaderConfigs.promoHeader.first,
                    HeaderConfigs.promoHeader.second,
                    promoOffers
                )
            } else {
                null
            }
            // First sessions use the matched banner configs for category titles and backgrounds.
            val categoryConfigs = if (isFirstSession) {
                HeaderConfigs.matchedBanners
            } else {
                HeaderConfigs.defaultBanners
            }
            // Copies are chunked by CATEGORY_SIZE and chunk i takes config i; chunks without a
            // config are dropped. Example: 25 astrologers give chunks of 10, 10 and 5, and with
            // two configs only the first 20 appear in categories.
            val categories = astrologers.map { it.copy() }.chunked(CATEGORY_SIZE)
                .mapIndexedNotNull { index, chunk ->
                    categoryConfigs.getOrNull(index)?.let {
                        CategoryItem(
                            it.id,
                            it.backgroundRes,
                            it.title,
                            it.subtitle,
                            chunk,
                            categoriesMapper
                        )
                    }
                }
            val allButtonConfig = HeaderConfigs.viewAllBanner
            // If the first category holds more than 2 astrologers, the button shows the first
            // three of the catalog; otherwise it shows that category's 0 to 2 items.
            val allButtonData = if (categories.getOrNull(0)?.items?.size ?: 0 > 2) {
                astrologers.subList(0, 3)
            } else {
                categories.getOrNull(0)?.items.orEmpty()
            }
            val allButton = ActionListItem(
                allButtonConfig.id,
                allButtonConfig.backgroundRes,
                allButtonConfig.title,
                allButtonData,
                categoriesMapper
            )
            // Header order comes from config; a null promo row is dropped by mapNotNull.
            val headerItems: List<CatalogItem> = getHeaderList(headerOrder).mapNotNull { orderType ->
                when (orderType) {
                    AstrologerHeaderType.BannersPromoOffer -> offers
                    AstrologerHeaderType.BannersFaq -> faqBannersConfig
                }
            }
            if (quizBanner != null) {
                // Before any swap the order is categories, headers, quiz banner, view-all button.
                val items = categories + (headerItems + quizBanner) + allButton
                // the quiz banner takes the place of the first category
                if (quizBanner.position == ClickableSection.InsertPosition.BeforeFirstCategory) {
                    // The swap exchanges the quiz banner with the first category. Example: [C0,
                    // C1, H, Q, A] becomes [Q, C1, H, C0, A].
                    Collections.swap(items, items.indexOf(quizBanner), items.indexOf(categories[0]))
                }
                items
            } else {
                categories + headerItems + allButton
            }
        }

        cachedItems = mixedList
        return mixedList
    }

    fun refreshIfStale() {
        // The difference is in milliseconds, the same unit as INVALIDATE_INTERVAL; a null
        // lastUpdated is replaced by now, giving about 0.
        val passedSeconds = System.currentTimeMillis() - (lastUpdated ?: Date()).time
        // Example: 60,000 ms since the last update is below 180,000, so only statuses are
        // refreshed; at 200,000 ms a full fetch starts without the loading indicator.
        if (passedSeconds < INVALIDATE_INTERVAL) {
            loadAstrologers()
        } else {
            setRefreshing(false)
        }
    }

    override fun onRefresh() {
        refreshIfStale()
    }

    /**
     * Sends the ids of the whole catalog; the callback gets the refreshed astrologers in
     * result.first and per-id statuses in result.second.
     */
    fun loadAstrologers() {
        val filter = AstrologersRequest()
        val disposable = interactor.refreshStatuses(
            filter,
            allAstrologers.map { it.id },
        ) { result ->
            view?.hideRefresh()
            // Each refreshed entry is converted using pageLimit.
            this.astrologers = result.first.map { it.toAstrologer(pageLimit) }
            val offerId = interactor.introOffer()
            // Catalog entries are changed in place: the status is replaced only when a matching id
            // came back, and the intro offer stays only on the astrologer it names and is cleared
            // on all others.
            allAstrologers.forEach { astrologer ->
                val status = result.second.find { it.id == astrologer.id }
                if (status != null) {
                    astrologer.status = status.status.toAstrologerStatus()
                }
                astrologer.introOffer = if (astrologer.id == offerId?.astrologerId) offerId else null
            }
            buildListItems()?.let { view?.showItems(it) }
        }
        // If this runs while paused, the disposable is not added to any container.
        disposables?.add(disposable)
    }

    /**
     * Returns null without a fragment; otherwise the service's callback shows the offer it
     * receives or hides the offer on null.
     */
    fun showKeenOffer(): Unit? = router.getFragment()?.let { fragment ->
        keenOfferService.openScreen(
            fragment,
            AddContextSource.PinnedIntroOffer.PinnedIntroContext.Catalog,
            AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace.AstrologersCatalog
        ) {
            if (it == null) view?.hideKeenOffer() else view?.showKeenOffer(it)
        }
    }

    override fun onBalanceClick() {
        router.openBalance(AddContextSource.BalancePage.BalancePageContext.AstrologersList)
    }

    /**
     * isShown only controls the loading indicator; the fetch always runs with a default filter for
     * the catalog and a 20-item filter for online astrologers sorted by the given key.
     */
    override fun setRefreshing(isShown: Boolean) {
        if (isShown) {
            view?.showLoading()
        }
        val allAstrologersFilter = AstrologersRequest()
        val onlineAstrologersFilter = AstrologersRequest(
            perPage = 20,
            sort = "status_active_livechats_rand"
        )
        val disposable = interactor.fetchAstrologers(
            allAstrologersFilter,
            onlineAstrologersFilter,
            AstrologersLoadHandler(this),
            ErrorHandler(this)
        )
        disposables?.add(disposable)
    }

    override fun bindView(view: AstrologersCategoriesView, args: Bundle?) {
        this.view = view
        // The tab title comes from the tab bar config, with the string resource as fallback.
        val tabName = config.tabBarConfig.getTabBarList().title(
            TabBarConfig.Tab.Type.Astrologers, context.getString(R.string.tab_astrologers)
        )
        val balance = interactor.balance()
        this.view?.showBalanceAndTitle(
            balance = balance?.amount ?: 0f,
            productId = pageLimit,
            title = tabName,
            isSubscribed = config.chatTabConfig.isEnabled
        )
        this.view?.setupBackIcon()
        this.view?.setupRecyclerView()
        this.view?.setupRefresh()
        this.view?.hideKeenOffer()
        this.view?.setupRetry()
        setRefreshing(true)
        // The quiz opens only when configured, not yet shown, and the first bottom navigation item
        // is not the chats item; setQuizShown then keeps it from opening again.
        if (isAvailable(config.astrologersQuizConfig) && !interactor.isQuizShown() &&
            bottomNavigationMenuManager.items.getOrNull(0)?.id != R.id.chatsMenuItemView
        ) {
            router.openQuiz()
            interactor.setQuizShown()
        } else {
            val infoScreen = config.chatOfferConfig.infoScreen
            val designName = infoScreen?.designName
            // A configured info screen design name selects a custom trial; otherwise the trial
            // sale source is used.
            freeMinutesService.accept(
                if (designName != null)
                    ScreenKey.AskNebulaTrial.TrialSource.CustomTrial(designName) else ScreenKey.AskNebulaTrial.TrialSource.TrialSale
            )
        }
    }

    /**
     * Read from config on every access and also passed to the view as productId.
     */
    val pageLimit: Int
        get() = config.balanceConfig()

    /**
     * Removes this presenter's bus subscriptions and disposes the interactor work together.
     */
    override fun onPause() {
        StickyEventBus.removeSticky(this)
        disposables?.dispose()
        disposables = null
    }

    /**
     * Must run before any load that should be tracked, because it creates the disposables
     * container. Relay handlers emit CLEAR_STICKY after their work, and each filter drops that
     * marker.
     */
    override fun onResume() {
        disposables = CompositeDisposable()
        // sticky events are handled once and then cleared
        val onlineChatEvents = StickyEventBus.eventRelay.ofType(OpenOnlineAstrologerChat::class.java).filter { event: Any ->
            event != StickyEventBus.Event.CLEAR_STICKY
        }
        val onlineChatDisposable = onlineChatEvents.subscribe {
            astrologerActionManager.hideProgress()
            StickyEventBus.eventRelay.onNext(StickyEventBus.Event.CLEAR_STICKY)
        }
        // getOrPut keyed by this keeps one container per presenter, which removeSticky clears in
        // onPause.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(onlineChatDisposable)

        val prioritizedChatEvents =
            StickyEventBus.eventRelay.ofType(OpenPrioritizedOnlineAstrologerChat::class.java).filter { event: Any ->
                event != StickyEventBus.Event.CLEAR_STICKY
            }
        val prioritizedChatDisposable = prioritizedChatEvents.subscribe {
            astrologerActionManager.subscription
            StickyEventBus.eventRelay.onNext(StickyEventBus.Event.CLEAR_STICKY)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(prioritizedChatDisposable)

        // Reloads only while no AstrologersFragment is in the context's fragments.
        val bannerContextDisposable = StickyEventBus.eventSubject.ofType(BannerContext::class.java).subscribe {
            if (!router.hasFragment(context, AstrologersFragment::class.java.simpleName)) {
                reloadAll()
            }
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(bannerContextDisposable)

        // A catalog context event always reloads.
        val catalogContextDisposable = StickyEventBus.eventSubject.ofType(CatalogContext::class.java).subscribe {
            reloadAll()
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(catalogContextDisposable)

        val chatsInputDisposable = StickyEventBus.eventSubject.ofType(AstrologerChatsInput::class.java).subscribe { input ->
            input.astrologers.forEach { offer ->
                offer.action = actionListener
            }
            // the third chunk is replaced with the received astrologers
            val chunks = allAstrologers.chunked(CATEGORY_SIZE).toMutableList()
            // Only chunk index 2, when present, is replaced; the other chunks keep their order when
            // the list is flattened back.
            if (chunks.size > 2) chunks[2] = input.astrologers
            allAstrologers = chunks.flatMap { it }
            buildListItems()?.let { view?.showItems(it) }
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(chatsInputDisposable)

        val astrologerEvents = StickyEventBus.eventRelay.ofType(OpenAstrologer::class.java).filter { event: Any ->
            event != StickyEventBus.Event.CLEAR_STICKY
        }
        // Loads the astrologer by id, then hands the result to the handler.
        val astrologerDisposable = astrologerEvents.subscribe { astrologer ->
            val id = astrologer.id
            val handler = OpenAstrologerHandler(this)
            disposables?.add(interactor.loadAstrologer(id, handler))
            StickyEventBus.eventRelay.onNext(StickyEventBus.Event.CLEAR_STICKY)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(astrologerDisposable)

        val astrologerChatEvents = StickyEventBus.eventRelay.ofType(OpenAstrologerChat::class.java).filter { event: Any ->
            event != StickyEventBus.Event.CLEAR_STICKY
        }
        val astrologerChatDisposable = astrologerChatEvents.subscribe { openAstrologerChat ->
            val id = openAstrologerChat.id
            val handler = OpenAstrologerChatHandler(this)
            disposables?.add(interactor.loadAstrologer(id, handler))
            StickyEventBus.eventRelay.onNext(StickyEventBus.Event.CLEAR_STICKY)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(astrologerChatDisposable)

        val replyEvents = StickyEventBus.eventRelay.ofType(OpenAstrologerReply::class.java).filter { event: Any ->
            event != StickyEventBus.Event.CLEAR_STICKY
        }
        val replyDisposable = replyEvents.subscribe {
            // A reply event opens the chat list at its chat id; the chats event below opens the
            // list without one.
            router.navigateTo(ChatlistContext.Deeplink, it.chatId)
            StickyEventBus.eventRelay.onNext(StickyEventBus.Event.CLEAR_STICKY)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(replyDisposable)

        val chatsEvents = StickyEventBus.eventRelay.ofType(OpenAstrologerChats::class.java).filter { event: Any ->
            event != StickyEventBus.Event.CLEAR_STICKY
        }
        val chatsDisposable = chatsEvents.subscribe {
            router.navigateTo(ChatlistContext.Deeplink, null)
            StickyEventBus.eventRelay.onNext(StickyEventBus.Event.CLEAR_STICKY)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(chatsDisposable)

        // Each balance emission shows the new amount and also refreshes astrologer statuses.
        val balanceDisposable = interactor.observeBalance { balance ->
            view?.showBalance(balance.amount, pageLimit)
            loadAstrologers()
        }
        disposables?.add(balanceDisposable)
        // The balance is loaded again; the stream above shows it once stored.
        disposables?.add(interactor.loadBalance())

        val unreadDisposable = interactor.observeChats { list ->
            view?.updateChatIcon(list.none { it.unreadMessagesCount != 0 })
        }
        disposables?.add(unreadDisposable)

        val onlineCountDisposable = interactor.observeOnlineCount(OnlineCountHandler(this))
        disposables?.add(onlineCountDisposable)
    }

    /**
     * Interactor work is left to onPause; here only the action manager is destroyed and the view
     * is dropped.
     */
    override fun unbindView() {
        astrologerActionManager.destroy()
        view = null
    }

    companion object {

        /**
         * 180,000 ms, compared in refreshIfStale against a millisecond difference.
         */
        private const val INVALIDATE_INTERVAL = 3 * 60 * 1000 // 3 min

        /** How many astrologers one category of the catalog holds. */
        private const val CATEGORY_SIZE = 10
    }
}

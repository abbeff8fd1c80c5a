/*
 * Drives the horoscope screen. It loads the member list through the interactor, keeps one selected
 * member or sign id, and for that id either requests horoscope tabs or builds a local page for the
 * "b-day" id. It also turns feed-item taps into router calls and analytics events. The methods
 * share selectedZodiacId, selectedHoroscopeType, tabs, memberList, zodiacList and screenState:
 * loadHoroscope clears tabs and sets LoadingState before each request, and result and error
 * callbacks come back through handleLoadError and helper classes. All lateinit dependencies must
 * be assigned before bindView, and onStart must run before loads so that their disposables have a
 * container; onStop releases them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString

import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getHoroscopeTabs
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.takeInterstitial
import genesis.nebula.model.remoteconfig.title
import genesis.nebula.model.remotedata.OpenAstrologerChat

import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.module.common.model.feed.LifeAspects
import genesis.nebula.module.common.model.feed.CalendarCollectionItem
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerTypeDTO
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType
import genesis.nebula.module.horoscope.main.model.horoscopemember.IHoroscopeMemberZodiac

class HoroscopePresenter : ImageDetailView<HoroscopeScreenView> {

    /**
     * Read only by sharedModel, where it helps choose the animation curve.
     */
    var isSubscribed: Boolean = false
    /**
     * One-shot flag. clearSelection sets it when it switches to the today tab, and hideLoading
     * consumes it by calling showLoginScreen once and then resetting it.
     */
    var needsScrollToTop: Boolean = false

    /**
     * Reading any of these lateinit dependencies before it is assigned throws
     * UninitializedPropertyAccessException, so the owner must set all of them before the first
     * lifecycle call.
     */
    lateinit var context: Context
    lateinit var adManager: ScreenLifecycle
    lateinit var analyticsService: AnalyticsService
    lateinit var interactor: ScreenState3
    lateinit var router: WinbackView
    lateinit var config: RemoteConfig
    lateinit var horoscopeMapHelper: ListFilter
    lateinit var membersMapHelper: HoroscopeMembersMapper
    lateinit var horoscopeService: MemberHoroscopeRepository
    lateinit var shareDataManager: ShareLauncher
    lateinit var offerButtonManager: LifecycleCallbacks
    lateinit var subscribeOfferService: SubscribeOfferService
    lateinit var lifetimeUpsaleService: Flaggable

    /**
     * Null before bindView and after unbindView, so every view call goes through ?. and does
     * nothing while detached.
     */
    var view: HoroscopeScreenView? = null
    /**
     * Id of the selected member or sign. The literal "b-day" makes loadHoroscope build the
     * birthday page locally instead of sending a request.
     */
    var selectedZodiacId: String? = null
    /**
     * Set to BirthdayTopic only when the birthday page is built, and cleared when a member's
     * horoscope is requested. refresh() uses it to pick the fixed title.
     */
    var titleSource: Topic.BirthdayTopic? = null
    /**
     * Last state delivered by a StateWrapper sticky event; it is only stored here.
     */
    var userState: StringPair? = null
    /**
     * Null while a request is in flight and after a failed first load. handleLoadError and the
     * offer callback in onStart treat null as nothing loaded yet.
     */
    var tabs: List<HoroscopeFilter>? = null
    /**
     * The last load closure built by selectSignInternal. showError runs it again to retry with the
     * same ads flag.
     */
    var pendingRefresh: Runnable? = null
    /**
     * Holds the subscriptions made in onStart and the per-request disposables from loadHoroscope.
     * It is disposed and set to null in onStop, so a request still running at stop is cancelled.
     */
    var startDisposables: CompositeDisposable? = null
    /**
     * Recreated at the start of each loadHoroscope call, which disposes whatever the previous call
     * held.
     */
    var refreshDisposables: CompositeDisposable? = null
    /**
     * Starts on today. setProgress replaces it whenever the visible tab's key changes.
     */
    var selectedHoroscopeType: HoroscopeDayOption? = HoroscopeDayOption.TodayOption(null)
    /**
     * Members in page order. Their indexes are what setPageIndex and setItemVisibility receive.
     */
    var memberList: List<HoroscopeMemberItem> = mutableListOf()
    /**
     * Entries looked up by id for the header, the share text and the dialog. updateIndex indexes
     * it directly by position.
     */
    var zodiacList: List<NamedItem> = mutableListOf()

    /**
     * The same Handler instance both posts and removes refreshRunnable, which is what lets
     * removeCallbacks cancel it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posted 200 ms after a member request starts. It is cancelled on a load error, when the
     * birthday page is built, and in onStop.
     */
    val refreshRunnable: Runnable = HoroscopeDelayedRunnable(this, 0)

    /**
     * Chooses the branch onStart takes when the screen comes back.
     */
    var screenState: HoroscopeScreenState = HoroscopeScreenState.InitialState

    /**
     * Tapping the AddFriend entry opens the paywall and logs an upsell tap. Any other member is
     * selected by id, counted as a user tap, with ads off.
     */
    val memberActionHandler: (HoroscopeMemberType) -> Unit = { member ->
        when (member) {
            is HoroscopeMemberType.AddFriend -> {
                router.showPaywall()
                analyticsService.logEvent(HoroscopeUpsellEvent.UpsellTapEvent)
            }
            else -> selectSign(member.id, userTap = true, ads = false)
        }
    }

    /**
     * Single dispatcher handed to feed items, including the birthday page items built in
     * loadHoroscope. Action kinds it does not list are ignored.
     */
    val feedAction: (FeedItemAction) -> Unit = { action ->
        when (action) {
            is FeedItemAction.EmptyState -> router.closeScreen()
            is FeedItemAction.CodeState -> {
                // The current tab is the one whose option equals selectedHoroscopeType; if none
                // matches, nothing happens.
                val currentTab = tabs?.firstOrNull {
                    it.option == selectedHoroscopeType
                }
                val collection = currentTab?.feed?.items?.firstOrNull { it is CalendarsCollection } as? CalendarsCollection
                if (collection != null) {
                    // Copies every calendar item, then marks only the item whose index equals
                    // action.code as selected. For example, code 2 over four items selects only
                    // the third.
                    val calendarItems = collection.items.map {
                        CalendarCollectionItem(
                            it.title,
                            it.background,
                            it.type,
                            it.isEnable,
                            it.isSelected,
                            it.action
                        )
                    }.mapIndexed { index, item -> item.apply { isSelected = action.code == index } }
                    val calendarEmission = CalendarsCollection(
                        collection.title,
                        calendarItems,
                        null
                    )
                    // action.code indexes the copied list directly, so a code outside 0 until size
                    // throws IndexOutOfBoundsException.
                    val selectedItem = calendarItems[action.code]
                    val calendarType = selectedItem.type
                    // A disabled calendar opens the subscription screen, with the category looked
                    // up by the calendar type's name; valueOf throws IllegalArgumentException if
                    // no category has that name. A disabled calendar with no type does nothing.
                    if (!selectedItem.isEnable) {
                        if (calendarType != null) {
                            router.showSubscriptionContext(
                                ScreenDestination(
                                    ScreenSource.CalendarSource(
                                        ScreenSource.CalendarSource.CalendarCategory.valueOf(calendarType.name)
                                    )
                                )
                            )
                        }
                    } else {
                        // An enabled calendar opens the offer with the rebuilt collection, whose
                        // selection reflects the tap. The logged origin is the lowercased type
                        // name, or null when the type is missing.
                        router.showOffer(calendarEmission)
                        val analytics = analyticsService
                        val origin = calendarType?.name?.lowercase(Locale.ROOT)
                        analytics.logEvent(
                            CalendarEvent.ConnectTap(
                                CalendarEvent.ShareOrigin(
                                    origin,
                                    CalendarEvent.SharingSource.Feed
                                )
                            )
                        )
                    }
                }
            }
            is FeedItemAction.MessageState -> {
                val link = action.message
                val profile = action.profile
                // Checked in order: closeOnly wins over a link, and a link wins over a profile.
                // When none of the three applies, nothing happens.
                when {
                    action.closeOnly -> router.showLoading()
                    link != null -> {
                        router.showLoading()
                        // Only the link travels with the posted event. The profile branch below
                        // posts a UserHolder instead.
                        StickyEventBus.post(
                            OpenLinkEvent(link)
                        )
                    }
                    profile != null -> {
                        router.showLoading()
                        StickyEventBus.post(
                            UserHolder(profile)
                        )
                    }
                }
            }
            is FeedItemAction.ContentState -> {
                // A dialog appears only when selectedZodiacId matches an entry in zodiacList. Its
                // state carries the current tab's first FocusBox and first LifeAspects, and either
                // can be null.
                val zodiacs = zodiacList
                val zodiacId = selectedZodiacId
                val page = tabs?.firstOrNull {
                    it.option == selectedHoroscopeType
                }?.feed
                val zodiac = zodiacs.firstOrNull {
                    it.id == zodiacId
                }
                val screenState = if (zodiac != null) {
                    val selectedFilter = page?.items?.firstOrNull { it is FocusBox } as? FocusBox
                    val astrologers = page?.items?.firstOrNull { it is LifeAspects } as? LifeAspects
                    ScreenState.Loaded(zodiac, selectedFilter, astrologers)
                } else null
                // Missing action text is shown as an empty string.
                screenState?.let { view?.showDialogMessage(it, action.text.orEmpty()) }
            }
            is FeedItemAction.TypedState -> {
                when (val item = action.type) {
                    is RelinkOffer -> {
                        // Only the two dynamic-balance URL kinds open a message, but the tap is
                        // logged for any RelinkOffer.
                        when (val offer = item.relinkOfferUrl) {
                            is RelinkOffer.RelinkOfferUrl.DynamicBalance24Url -> router.showMessage(offer.url)
                            is RelinkOffer.RelinkOfferUrl.DynamicBalance99Url -> router.showMessage(offer.url)
                            else -> {}
                        }
                        analyticsService.logEvent(
                            InfPageEvent.InfPageButtonTapEvent(
                                InfPageEvent.Screen.BDay,
                                InfPageEvent.InfPageButtonTapEvent.LinkType.RemoteSpecialOffer
                            )
                        )
                    }
                    is RelinkAstrologerChat, is RelinkAstrologers -> {
                        // Options other than yesterday, today and tomorrow give null, and the
                        // crosslink event is then skipped.
                        val screen = when (selectedHoroscopeType) {
                            is HoroscopeDayOption.TodayOption -> AstrologerChatEvent.CrosslinkContext.HoroscopeToday
                            is HoroscopeDayOption.YesterdayOption -> AstrologerChatEvent.CrosslinkContext.HoroscopeYesterday
                            is HoroscopeDayOption.TomorrowOption -> AstrologerChatEvent.CrosslinkContext.HoroscopeTomorrow
                            else -> null
                        }
                        when (item) {
                            is RelinkAstrologerChat -> {
                                // Chat links post the astrologer id for another screen to open and
                                // log a ChatPage crosslink together with the item title.
                                val astrologerId = item.id
                                router.showEmpty()
                                StickyEventBus.post(OpenAstrologerChat(astrologerId))
                                if (screen != null) {
                                    analyticsService.logEvent(
                                        AstrologerChatEvent.ChatCrosslinkTap(screen, AstrologerChatEvent.CrosslinkWidgetType.ChatPage, item.title)
                                    )
                                }
                            }
                            is RelinkAstrologers -> {
                                router.showEmpty()
                                // The catalog link logs a dedicated event only on today and
                                // tomorrow. On yesterday it logs just the crosslink event.
                                when (selectedHoroscopeType) {
                                    is HoroscopeDayOption.TodayOption -> analyticsService.logEvent(ZodiacEvent.TodayAstrologerLinkTap)
                                    is HoroscopeDayOption.TomorrowOption -> analyticsService.logEvent(ZodiacEvent.TomorrowAstrologerLinkTap)
                                    else -> {}
                                }
                                if (screen != null) {
                                    analyticsService.logEvent(
                                        AstrologerChatEvent.ChatCrosslinkTap(screen, AstrologerChatEvent.CrosslinkWidgetType.Catalog, null)
                                    )
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            is FeedItemAction.LoadingState -> {
                // Hides the keyboard and logs a tap of the link type for the push notifications
                // page.
                router.hideKeyboard()
                analyticsService.logEvent(
                    InfPageEvent.InfPageButtonTapEvent(
                        InfPageEvent.Screen.BDay,
                        InfPageEvent.InfPageButtonTapEvent.LinkType.PushNotificationsPage
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Attaches the view, then pushes the banner, back state, empty state, header, animation curve
     * and search visibility, in that order.
     */
    override fun bindView(
        viewObject: HoroscopeScreenView,
        bundle: Bundle?
    ) {
        // Throws ClassCastException if the attached object is not a HoroscopeScreenView.
        val horoscopeView = viewObject as HoroscopeScreenView
        view = horoscopeView
        // The dismiss listener exists only when lifetime upsale is enabled; otherwise the banner
        // has none.
        val dismissListener = lifetimeUpsaleService.isEnabled().takeIf { it }?.let {
            MessageState.DismissListener(LifetimeUpsellTapAction(this))
        }
        // The skeleton is shown and then hidden right away, around installing the banner.
        horoscopeView.showSkeleton()
        horoscopeView.showBanner(createToolbar(dismissListener))
        horoscopeView.hideSkeleton()
        horoscopeView.setBackEnabled(interactor.getHeaderState())
        horoscopeView.showEmptyState()
        horoscopeView.clearItems()
        // Uses whatever zodiacList and selectedZodiacId hold at bind time. If no entry matches,
        // the header is left unchanged.
        updateSelectedZodiac()
        horoscopeView.showHoroscope(sharedModel)
        horoscopeView.setSearchVisible(isUpsaleAvailable())
        // The open event is sent only to the Iterable provider in the list.
        analyticsService.logEvent(
            AppEvent.HoroscopeOpenedEvent, listOf(
                AnalyticsProvider.Iterable
            )
        )
    }

    /**
     * A reload happens only for a non-premium user on an option without analyticsParams whose
     * configured tab is missing or paid. For example, today with no params and a config tab for
     * today with isPaidTab false gives tab != null and not paid, so shouldReload is false. If that
     * tab were paid, or absent from the config, the horoscope would load again.
     */
    override fun hideLoading() {
        val shouldReload = if (!interactor.isPremium()) {
            if (selectedHoroscopeType?.analyticsParams == null) {
                val tab = config.horoscopeTabsConfig.getHoroscopeTabs().firstOrNull {
                    val tabName = it.type?.name
                    // Config tabs are matched to the selected option by enum name through
                    // HoroscopeMappers.toDayEnum.
                    val optionName = selectedHoroscopeType?.let { option -> HoroscopeMappers.toDayEnum(option) }?.name
                    tabName == optionName
                }
                !(tab != null && !tab.isPaidTab)
            } else false
        } else false
        if (shouldReload) {
            loadHoroscope()
        }
        // Consumes the flag set by clearSelection.
        if (needsScrollToTop) {
            view?.showLoginScreen()
            needsScrollToTop = false
        }
    }

    override fun showImage(
        bitmap: Bitmap,
        str: String
    ) {
        // The share title is filled only when the selected entry is a HoroscopeHeader; otherwise
        // it stays empty.
        val sign = zodiacList.firstOrNull {
            it.id == selectedZodiacId
        }

        val text = if (sign is HoroscopeHeader) {
            // Zodiac.valueOf needs the header type's name to match a Zodiac constant exactly, or
            // it throws IllegalArgumentException.
            val horoscope = interactor.getHoroscope(Zodiac.valueOf(sign.type.name))
            sign.getShareText(context, horoscope?.content, selectedHoroscopeType)
        } else ""

        val tag = SharingEvent.SharingSource.HoroscopeSource()
        // The caller's string becomes the share text. The parameters record the page and the
        // selected option's key, falling back to today's key when no option is set.
        val textResource2 = SharePayload(
            title = text,
            text = str,
            imageUrl = null,
            parameters = linkedMapOf(
                "page" to "HOROSCOPE".lowercase(Locale.ROOT),
                "horoscope_page" to (selectedHoroscopeType ?: HoroscopeDayOption.TodayOption(null)).key
            ),
            source = tag
        )
        shareDataManager.shareData(textResource2, null)
        analyticsService.logEvent(SharingEvent.SharingTapEvent(tag))
    }

    /**
     * The container is created first so that every disposable added below, and every request
     * started during this call, has somewhere to go.
     */
    override fun onStart() {
        startDisposables = CompositeDisposable()
        when (val state = screenState) {
            is HoroscopeScreenState.InitialState -> {
                // Only a fresh presenter loads members. Its result and errors come back through
                // the two helper callbacks.
                interactor.loadMembers(
                    HoroscopeMembersLambda(this),
                    ErrorConsumer(this)
                )
            }
            is HoroscopeScreenState.ErrorState -> {
                // Shows again the error kind stored by handleLoadError.
                view?.showMessage(state.error)
                view?.setRefreshing(false)
            }
            is HoroscopeScreenState.LoadingState -> {
                // A request was cut off by the previous onStop, because its disposable sat in
                // startDisposables, so the load starts over.
                view?.showContent()
                view?.setRefreshing(false)
                loadHoroscope()
            }
            else -> {
                // For loaded or empty states, refreshing and progress are enabled unless the
                // birthday page is selected. The birthday open event is logged again whenever
                // titleSource is set.
                val enabled = "b-day" != selectedZodiacId
                view?.setRefreshing(enabled)
                view?.setProgressVisible(enabled)
                view?.showError()
                titleSource?.let { analyticsService.logEvent(InfPageEvent.InfPageScreenOpenEvent(InfPageEvent.Screen.BDay)) }
            }
        }
        // Paired with offerButtonManager.onStop in onStop.
        offerButtonManager.onStart()
        val updatesDisposable = interactor.observeUpdates(FreeQuestionToggle(this))
        startDisposables?.add(updatesDisposable)
        // The offer callback reloads only once tabs exist, which keeps it from starting a second
        // request while the first load is still pending.
        val offerDisposable = subscribeOfferService.createView {
            if (tabs != null) {
                loadHoroscope()
            }
        }
        if (offerDisposable != null) {
            startDisposables?.add(offerDisposable)
        }

        // Subscriptions are kept per owner and released in onStop
        val subscriptions = StickyEventBus.subscriptions
        val events = StickyEventBus.events
        // When premium is unlocked: reload, enable every family member and refresh its page,
        // rebuild the banner without a dismiss listener, and scroll to the paid tab if the
        // next-year no-format option is selected.
        val premiumDisposable = events.ofType(PremiumUnlockedEvent::class.java).subscribe(
            StickyEventBus.EventConsumer { _: PremiumUnlockedEvent ->
                loadHoroscope()
                memberList.forEachIndexed { index, item ->
                    if (item is HoroscopeMemberFamily) {
                        item.isEnabled = true
                        view?.setPageIndex(index)
                    }
                }
                view?.showBanner(createToolbar(null))
                if (selectedHoroscopeType is HoroscopeDayOption.NextYearNoFormatOption) {
                    scrollToCurrentTab()
                }
            }
        )
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(premiumDisposable)

        val closeDisposable = events.ofType(CloseScreenEvent::class.java).subscribe(
            StickyEventBus.EventConsumer { _: CloseScreenEvent ->
                router.closeScreen()
            }
        )
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(closeDisposable)

        // Sticky events are filtered and cleared once consumed
        val relay = StickyEventBus.eventRelay
        // Each of the three relay streams drops the CLEAR_STICKY marker in its filter, runs its
        // handler, then emits CLEAR_STICKY itself through the wrapping consumer.
        val userStateDisposable = relay.ofType(StateWrapper::class.java).filter(
            StickyEventBus.PredicateAdapter(NonClearStickyFilter)
        ).subscribe(StickyEventBus.EventConsumer(StickyEventConsumer(SelectedPageUpdater(this))))
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(userStateDisposable)

        val delayedRefreshDisposable = relay.ofType(DelayedRefreshEvent::class.java).filter(
            StickyEventBus.PredicateAdapter(NonClearStickyFilterTwo)
        ).subscribe(StickyEventBus.EventConsumer(StickyEventConsumerTwo(DelayedRefreshHandler(this))))
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(delayedRefreshDisposable)

        val upsaleDisposable = relay.ofType(UpsaleEvent::class.java).filter(
            StickyEventBus.PredicateAdapter(NonClearStickyFilterThree)
        ).subscribe(StickyEventBus.EventConsumer(StickyEventConsumerThree(UpsaleEventHandler(this))))
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(upsaleDisposable)

        // A plain reload event reloads without the update dialog, while HoroscopeUpdateEvent below
        // passes showUpdateDialog = true.
        val reloadDisposable = events.ofType(HoroscopeReloadEvent::class.java).subscribe(
            StickyEventBus.EventConsumer { _: HoroscopeReloadEvent ->
                loadHoroscope()
            }
        )
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(reloadDisposable)

        val updateDisposable = events.ofType(HoroscopeUpdateEvent::class.java).subscribe(
            StickyEventBus.EventConsumer { _: HoroscopeUpdateEvent ->
                loadHoroscope(
                    showUpdateDialog = true
                )
            }
        )
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(updateDisposable)
    }

    /**
     * Releases everything onStart and loadHoroscope acquired, and cancels a pending
     * refreshRunnable so it cannot fire while stopped.
     */
    override fun onStop() {
        offerButtonManager.onStop()
        StickyEventBus.removeSticky(this)
        mainHandler.removeCallbacks(refreshRunnable)
        refreshDisposables?.dispose()
        // Setting both containers to null turns later add calls into no-ops until the next onStart
        // creates a new container.
        refreshDisposables = null
        startDisposables?.dispose()
        startDisposables = null
    }

    override fun setProgress(i: Int) {
        // An index outside tabs, or tabs being null, is ignored, and so is a tab whose key equals
        // the current option's key. That prevents duplicate analytics and reloads when the same
        // page is reported twice.
        val horoscopeFilter = tabs?.getOrNull(i) ?: return
        val option = horoscopeFilter.option
        if (selectedHoroscopeType?.key == option.key) {
            return
        }
        selectedHoroscopeType = option

        // Screen-open analytics are sent only when the selected entry is a HoroscopeHeader with a
        // type, using its lowercased name.
        val sign = zodiacList.firstOrNull { it.id == selectedZodiacId } as? HoroscopeHeader
        sign?.type?.let {
            val lowerCase = it.name.lowercase(Locale.ROOT)
            when (option) {
                is HoroscopeDayOption.YesterdayOption -> {
                    analyticsService.logEvent(
                        ZodiacEvent.YesterdayScreenOpen(lowerCase)
                    )
                }
                is HoroscopeDayOption.TodayOption -> {
                    analyticsService.logEvent(
                        ZodiacEvent.ZodiacTodayScreenOpen(lowerCase)
                    )
                }
                is HoroscopeDayOption.TomorrowOption -> {
                    analyticsService.logEvent(
                        ZodiacEvent.ZodiacTomorrowScreenOpen(
                            zodiacSign = lowerCase,
                            isLimited = option.analyticsParams != null
                        )
                    )
                }
                is HoroscopeDayOption.WeekOption -> {
                    analyticsService.logEvent(ZodiacEvent.ZodiacWeekScreenOpen(lowerCase))
                    mapOf("zodiac_sign" to lowerCase)
                }
                is HoroscopeDayOption.MonthOption -> {
                    analyticsService.logEvent(ZodiacEvent.ZodiacMonthScreenOpen(lowerCase))
                }
                is HoroscopeDayOption.YearOption, is HoroscopeDayOption.YearNoFormatOption -> {
                    analyticsService.logEvent(ZodiacEvent.ZodiacYearScreenOpen(lowerCase))
                }
                is HoroscopeDayOption.NextYearOption, is HoroscopeDayOption.NextYearNoFormatOption -> {
                    analyticsService.logEvent(
                        ZodiacEvent.ZodiacNextYearScreenOpen(lowerCase)
                    )
                }
                is Topic.BirthdayTopic -> {
                }
            }
        }
        // The title is refreshed first. An interstitial is then scheduled only when the config has
        // one for HOROSCOPE_NAV and the user is not premium.
        refresh()
        val adConfig = config.adConfig
        if (adConfig?.takeInterstitial(InterstitialAdPlacement.HOROSCOPE_NAV) != null && !interactor.isPremium()) {
            val interstitial = config.adConfig?.takeInterstitial(InterstitialAdPlacement.HOROSCOPE_NAV)
            // A missing schedule becomes an empty LinkedList, so runOrDefer always receives a
            // list.
            val placements = interstitial?.buildAdSchedule(null) ?: LinkedList()
            adManager.runOrDefer(placements, null)
        }
        // Premium users who land on the next-year no-format tab are scrolled to the paid tab.
        if (selectedHoroscopeType is HoroscopeDayOption.NextYearNoFormatOption &&
            interactor.isPremium()
        ) {
            scrollToCurrentTab()
        }
    }

    /**
     * Stops refreshing, shows the content, and retries the last selection's load through
     * pendingRefresh, if one exists.
     */
    override fun showError() {
        view?.setRefreshing(false)
        view?.showContent()
        pendingRefresh?.run()
    }

    override fun updateIndex(position: Int) {
        // position indexes zodiacList directly, so an out-of-range value throws. Reselecting the
        // current id does nothing.
        val id = zodiacList[position].id
        if (selectedZodiacId != id) {
            selectSignInternal(id, false)
        }
    }

    /**
     * Slow only when no upsale is available and the user is not subscribed; every other
     * combination gives Fast.
     */
    override val sharedModel: AnimationCurve get() {
        val hasUpsale = isUpsaleAvailable()
        return when {
            hasUpsale && !isSubscribed -> AnimationCurve.Fast()
            !hasUpsale && isSubscribed -> AnimationCurve.Fast()
            hasUpsale && isSubscribed -> AnimationCurve.Fast()
            else -> AnimationCurve.Slow()
        }
    }

    /**
     * Either the remote config or the interactor alone is enough to enable upsale.
     */
    fun isUpsaleAvailable(): Boolean {
        return config.upsaleConfig.isEnable() ||
                interactor.isUpsaleEnabled()
    }

    fun selectSign(
        obj: String,
        userTap: Boolean,
        ads: Boolean
    ) {
        // The badge receives the sign's index in zodiacList, and only when that id is found there.
        zodiacList.indexOfFirstOrNull(IdMatchPredicate(obj))?.let {
            view?.setBadgeCount(
                it
            )
        }
        selectSignInternal(obj, ads)
        // Only a user tap on the birthday id logs the circle tap event.
        if (userTap) {
            analyticsService.let {
                if (selectedZodiacId == "b-day") {
                    it.logEvent(InfPageEvent.InfPageCircleTapEvent(InfPageEvent.Screen.BDay))
                }
            }
        }
    }

    /**
     * Pushes the selected entry to the view's header; nothing happens when no entry has the
     * selected id.
     */
    fun updateSelectedZodiac() {
        val zodiac = zodiacList.firstOrNull {
            it.id == selectedZodiacId
        }
        zodiac?.let {
            view?.showReview(it)
        }
    }

    /**
     * Moves the check mark from the previously checked zodiac member to the member with the new id
     * and reports both indexes to the view, then reloads. The cast at the new index expects that
     * member to implement IHoroscopeMemberZodiac; if it does not, the cast throws
     * ClassCastException.
     */
    fun selectSignInternal(
        str: String,
        ads: Boolean
    ) {
        selectedZodiacId = str
        val previousIndex = memberList.indexOfFirstOrNull {
            it is IHoroscopeMemberZodiac && it.isChecked
        }
        val newIndex = memberList.indexOfFirstOrNull {
            it.horoscopeMemberType.id == str
        }
        previousIndex?.let {
            (memberList[it] as IHoroscopeMemberZodiac).isChecked = false
            view?.setPageIndex(it)
        }
        newIndex?.let {
            (memberList[it] as IHoroscopeMemberZodiac).isChecked = true
            view?.setPageIndex(it)
        }
        updateSelectedZodiac()
        memberList.indexOfFirstOrNull {
            it.horoscopeMemberType.id == str
        }?.let {
            view?.setItemVisibility(it, true)
        }
        // The closure is stored before it runs so that showError can repeat exactly this load,
        // including its ads flag.
        pendingRefresh = Runnable {
            loadHoroscope(showUpdateDialog = ads)
        }
        pendingRefresh?.run()
    }

    /** Brings up the page that a StateWrapper asked for while the tabs were loading. */
    fun rebindAstrologer() = SelectedPageRefresh(this).run()

    /**
     * Tells the interactor the paid tab was shown, then shows a card for the first
     * NextYearNoFormat tab, if any, at its index.
     */
    fun scrollToCurrentTab() {
        interactor.onPaidTabShown()
        val currentTabs = tabs ?: return
        currentTabs.indexOfFirstOrNull(IsPaidTabPredicate)?.let {
            view?.showCard(
                HoroscopeMappers.createDayTab(currentTabs[it].option, context, false),
                it
            )
        }
    }

    /**
     * Returns null for AddFriend and Unit otherwise. SelectedPageUpdater treats null as not
     * handled.
     */
    fun selectMemberIfPresent(
        member: HoroscopeMemberType,
        ads: Boolean
    ): Unit? {
        return if (member !is HoroscopeMemberType.AddFriend) {
            selectSign(member.id, false, ads)
        } else null
    }

    /**
     * Index of the tab whose key matches today's key; -1 when that tab is missing or tabs is null.
     */
    override fun getPosition(): Int {
        return tabs?.indexOfFirst {
            it.option.key == HoroscopeDayOption.TodayOption(null).key
        } ?: -1
    }

    override fun refresh() {
        // The birthday page always uses the fixed title string. Today, tomorrow and yesterday show
        // a long date in the supported locale, and every other option uses the tab-bar title.
        val title = if (titleSource is Topic.BirthdayTopic) {
            context.getString(R.string.horoscope_title)
        } else when (selectedHoroscopeType) {
            is HoroscopeDayOption.TodayOption -> Date().toFormattedString(
                DateFormatPattern.LongDate,
                locale = LocaleResolver.getSupportedLocale(
                    context
                )
            )
            is HoroscopeDayOption.TomorrowOption -> {
                val todayDate = Date()
                val calendar = Calendar.getInstance()
                calendar.time = todayDate
                // Calendar.add rolls across month and year ends, so on the last day of a month
                // this gives the first day of the next.
                calendar.add(Calendar.DATE, 1)
                val addedDate = calendar.time
                addedDate.toFormattedString(
                    DateFormatPattern.LongDate,
                    locale = LocaleResolver.getSupportedLocale(
                        context
                    )
                )
            }
            is HoroscopeDayOption.YesterdayOption -> {
                val todayDate = Date()
                val calendar = Calendar.getInstance()
                calendar.time = todayDate
                calendar.add(Calendar.DATE, -1)
                val addedDate = calendar.time
                addedDate.toFormattedString(
                    DateFormatPattern.LongDate,
                    locale = LocaleResolver.getSupportedLocale(
                        context
                    )
                )
            }
            else -> getTitle()
        }
        view?.showLink(title)
    }

    override fun getTitle(): String {
        // Takes the Horoscope tab's title from the tab-bar config and falls back to the string
        // resource.
        val tabBarList = config.tabBarConfig.getTabBarList()
        val title = tabBarList.title(
            TabBarConfig.Tab.Type.Horoscope,
            context.getString(R.string.horoscope_title)
        )

        return title
    }

    override fun isEmpty(): Boolean {
        // Returns the offer banner flag from the remote config.
        return config.offerBannerConfig.isOfferBannerEnabled()
    }

    override fun clearSelection() {
        // On yesterday or today the login screen is shown at once. On any other option the today
        // tab is selected, and hideLoading later shows the login screen through needsScrollToTop;
        // if there is no today tab, nothing happens.
        when (selectedHoroscopeType) {
            is HoroscopeDayOption.YesterdayOption,
            is HoroscopeDayOption.TodayOption -> view?.showLoginScreen()
            else -> {
                tabs?.indexOfFirstOrNull(IsTodayTabPredicate)?.let {
                    view?.setSelectedTab(it)
                    needsScrollToTop = true
                }
            }
        }
    }

    override fun showLoading() {
        // Logs the next-year open event once per option key, using the interactor's shown-pages
        // set to avoid repeats.
        memberList.firstOrNull {
            it is IHoroscopeMemberZodiac && it.horoscopeMemberType.id == selectedZodiacId
        }?.let {
            (it as IHoroscopeMemberZodiac).type.let { type ->
                val key = selectedHoroscopeType?.key
                if (key != null && selectedHoroscopeType is HoroscopeDayOption.NextYearOption &&
                    !interactor.getShownPages().contains(key)
                ) {
                    analyticsService.logEvent(ZodiacEvent.ZodiacNextYearScreenOpen(type.name.lowercase(Locale.ROOT)))
                    interactor.addShownPage(key)
                }
            }
        }
        // Logs the birthday discover-scroll event once; the "b-day" id is kept in the same
        // shown-pages set as the option keys.
        selectedZodiacId?.let {
            it.takeIf { _ ->
                it == "b-day" && !interactor.getShownPages().contains(selectedZodiacId)
            }?.let {
                analyticsService.logEvent(InfPageEvent.InfPageDiscoverScrolledEvent(InfPageEvent.Screen.BDay))
                interactor.addShownPage(it)
            }
        }
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * The banner shows the tab-bar title, is dismissible when the toolbar config enables it, and
     * logs an action tap when its icon is pressed.
     */
    fun createToolbar(dismissListener: MessageState.DismissListener?): MessageState {
        MessageState(
            text = getTitle(),
            dismissible = config.toolbarConfig.isHoroscopeEnabled(),
            dismissListener = dismissListener,
            icon = MessageState.ActionListener {
                analyticsService.logEvent(ToolbarEvent.ActionTap)
            }
        ).let { return it }
    }

    // The birthday page is built locally; other members are requested from the interactor
    fun loadHoroscope(
        dayOption: HoroscopeDayOption? = null,
        showUpdateDialog: Boolean = false
    ) {
        // Any previous load's refresh subscriptions are disposed and a new container is made. The
        // request's own disposable goes into startDisposables below.
        refreshDisposables?.dispose()
        refreshDisposables = CompositeDisposable()

        // A null selection does nothing. An id missing from memberList only reaches the return,
        // leaving tabs and state unchanged.
        selectedZodiacId?.let { selectedId ->
            if (selectedId != "b-day") {
                memberList.firstOrNull {
                    it.horoscopeMemberType.id == selectedId
                }?.let { member ->
                    titleSource = null
                    // Restarts the 200 ms refresh timer for this request.
                    mainHandler.removeCallbacks(refreshRunnable)
                    mainHandler.postDelayed(refreshRunnable, 200L)
                    // Clearing tabs and setting LoadingState before the request lets
                    // handleLoadError and onStart tell that nothing has loaded yet.
                    tabs = null
                    screenState = HoroscopeScreenState.LoadingState
                    // The owner type is Zodiac when the id is a sign name, Me for the current
                    // user, and Friend for anyone else.
                    val kind = if (ZodiacSign2.fromName(selectedId) != null) {
                        HoroscopeOwnerTypeDTO.Zodiac
                    } else if ((member.horoscopeMemberType as? HoroscopeMemberType.User)?.isCurrentUser == true) {
                        HoroscopeOwnerTypeDTO.Me
                    } else {
                        HoroscopeOwnerTypeDTO.Friend
                    }
                    // The request carries the id, the owner type, the supported locale's language
                    // ("en" when there is none) and the current time in milliseconds.
                    val request = HoroscopeOwnerDTO(
                        selectedId,
                        kind,
                        LocaleResolver.getSupportedLocale(context)?.language ?: "en",
                        System.currentTimeMillis()
                    )
                    val disposable = interactor.requestHoroscope(
                        request,
                        HoroscopeRefreshAction(this, dayOption, showUpdateDialog),
                        HoroscopeLoadErrorHandler(this)
                    )
                    startDisposables?.add(disposable)
                }
                return
            }
            val birthday = Topic.BirthdayTopic
            // The birthday page needs no request. It resets the view, cancels the refresh timer
            // and logs the page open.
            screenState = HoroscopeScreenState.EmptyState
            view?.setRefreshing(false)
            view?.scrollToTop()
            view?.showLoading()
            view?.showError()
            view?.setProgressVisible(false)
            mainHandler.removeCallbacks(refreshRunnable)
            analyticsService.logEvent(InfPageEvent.InfPageScreenOpenEvent(InfPageEvent.Screen.BDay))
            val context = context
            // The offer URL depends on the balance: above 1000 it is the 99 URL, and exactly 1000
            // or less it is the 24 URL.
            val balance = interactor.getBalance()
            val notificationsEnabled = interactor.areNotificationsEnabled()
            val feedAction = feedAction
            val offerText = SpannableString("Save 25% on Readings with Advisors!")
            // Colors the first 8 characters, which is the "Save 25%" prefix.
            offerText.setColorSpan("#90A2FF", end = 8)
            // listOfNotNull leaves out the notifications item when notifications are already
            // enabled.
            val items = listOfNotNull<CalendarModel>(
                FocusBox(context.getString(2131952424), focusDescription = context.getString(2131952422)),
                ImageData("https://media.example/app_remote_assets/android/xhdpi/bd_campaign/img_compatibility_tool_bd.png"),
                RelinkCompatibility(feedAction),
                FocusBox(context.getString(2131952426), focusDescription = context.getString(2131952425)),
                RelinkOffer(
                    if (balance > 1000f) RelinkOffer.RelinkOfferUrl.DynamicBalance99Url() else RelinkOffer.RelinkOfferUrl.DynamicBalance24Url(),
                    "Unlock Expert Guidance!",
                    offerText,
                    2131232317,
                    feedAction
                ),
                ImageData("https://media.example/app_remote_assets/android/xhdpi/bd_campaign/img_partner_bd.png"),
                FocusBox(context.getString(2131952428), focusDescription = context.getString(2131952427)),
                RelinkAstrologers(feedAction),
                if (notificationsEnabled) null else EnableNotifications(feedAction)
            )
            // The built items become one page inside a single birthday tab.
            val horoscopePage = RecipeParts(null, null, null, items)
            val birthdayTabs = listOf(
                HoroscopeFilter(
                    birthday,
                    horoscopePage
                )
            )
            // The view receives the tab before titleSource and tabs are set.
            view?.showFilters(birthdayTabs)
            titleSource = birthday
            tabs = birthdayTabs
        }
    }

    fun handleLoadError(th: Throwable) {
        // Refreshing stays on only if earlier tabs exist.
        view?.setRefreshing(this.tabs != null)
        view?.showError()
        mainHandler.removeCallbacks(refreshRunnable)
        th.message
        // An IOException maps to INTERNET and anything else to UNKNOWN. A full error state is
        // stored only when no tabs exist; otherwise a title message is shown over the existing
        // content.
        when (th) {
            is IOException -> {
                if (tabs == null) {
                    view?.showMessage(ErrorKind.INTERNET)
                    screenState = HoroscopeScreenState.ErrorState(ErrorKind.INTERNET)
                } else {
                    view?.showTitle(context.getString(2131951840))
                }
            }
            else -> {
                if (tabs == null) {
                    view?.showMessage(ErrorKind.UNKNOWN)
                    screenState = HoroscopeScreenState.ErrorState(ErrorKind.UNKNOWN)
                } else {
                    view?.showTitle(context.getString(2131951851))
                }
            }
        }
    }

    /**
     * These predicates take Any and cast to their expected type, so using them on a list of
     * another type throws ClassCastException.
     */
    object IsTodayTabPredicate : Function1<Any, Boolean> {
        override fun invoke(p1: Any): Boolean {
            val filter = p1 as HoroscopeFilter
            // Matches by key against a new TodayOption(null), so any today option matches whatever
            // its argument.
            return filter.option.key == HoroscopeDayOption.TodayOption(null).key
        }
    }

    object IsPaidTabPredicate : Function1<Any, Boolean> {
        override fun invoke(p1: Any): Boolean {
            val filter = p1 as HoroscopeFilter
            // The paid tab is the NextYearNoFormat option.
            return filter.option is HoroscopeDayOption.NextYearNoFormatOption
        }
    }

    class IdMatchPredicate(
        private val id: String
    ) : Function1<Any, Boolean> {
        override fun invoke(p1: Any): Boolean {
            val item = p1 as NamedItem
            // Matches a NamedItem by exact id.
            return item.id == id
        }
    }

    /**
     * Keeps every value except the CLEAR_STICKY marker, so a stream never hands its own clearing
     * signal to a handler.
     */
    object NonClearStickyFilter : Function1<Any, Boolean> {
        override fun invoke(p1: Any): Boolean {
            return p1 != StickyEventBus.StickyAction.CLEAR_STICKY
        }
    }

    /**
     * Runs the handler, then emits CLEAR_STICKY on the relay; the sibling filters drop that
     * marker.
     */
    class StickyEventConsumer(private val block: (Any) -> Unit) : Function1<Any, Unit> {
        override fun invoke(p1: Any) {
            block(p1)
            StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
        }
    }

    /**
     * Same filter as NonClearStickyFilter, used on the DelayedRefreshEvent stream.
     */
    object NonClearStickyFilterTwo : Function1<Any, Boolean> {
        override fun invoke(p1: Any): Boolean {
            return p1 != StickyEventBus.StickyAction.CLEAR_STICKY
        }
    }

    /**
     * Same behavior as StickyEventConsumer, wrapping the delayed refresh handler.
     */
    class StickyEventConsumerTwo(private val block: (Any) -> Unit) : Function1<Any, Unit> {
        override fun invoke(p1: Any) {
            block(p1)
            StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
        }
    }

    /**
     * Same filter again, used on the UpsaleEvent stream.
     */
    object NonClearStickyFilterThree : Function1<Any, Boolean> {
        override fun invoke(p1: Any): Boolean {
            return p1 != StickyEventBus.StickyAction.CLEAR_STICKY
        }
    }

    /**
     * Same behavior as StickyEventConsumer, wrapping the upsale handler.
     */
    class StickyEventConsumerThree(private val block: (Any) -> Unit) : Function1<Any, Unit> {
        override fun invoke(p1: Any) {
            block(p1)
            StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
        }
    }

    /**
     * Stores the delivered state. Once tabs exist, it selects the current user's member, or else
     * the sign of the user's zodiac by lowercased name. If that target is already selected,
     * missing, or is AddFriend, it posts SelectedPageRefresh to the main looper instead.
     */
    class SelectedPageUpdater(private val presenter: HoroscopePresenter) : Function1<Any, Unit> {
        override fun invoke(p1: Any) {
            val event = p1 as StateWrapper
            presenter.apply {
                userState = event.state
                if (tabs != null) {
                    val mainMember = memberList.firstOrNull {
                        val memberType = it.horoscopeMemberType
                        memberType is HoroscopeMemberType.User && memberType.isCurrentUser
                    }
                    val memberId: String? = mainMember?.horoscopeMemberType?.id
                        ?: interactor.getUserZodiac()?.name?.lowercase(Locale.ROOT)
                    val targetId = memberId?.takeIf { it != selectedZodiacId }

                    val handled = targetId?.let { str ->
                        memberList.firstOrNull { member ->
                            member.horoscopeMemberType.id == str
                        }?.let {
                            selectMemberIfPresent(it.horoscopeMemberType, false)
                        }
                    }
                    if (handled == null) {
                        Handler(
                            Looper.getMainLooper()
                        ).post(SelectedPageRefresh(this))
                    }
                }
            }
        }
    }

    /**
     * Opens the upsell subscription screen and logs the tap, but only while upsale is available.
     */
    class UpsaleEventHandler(private val presenter: HoroscopePresenter) : Function1<Any, Unit> {
        override fun invoke(p1: Any) {
            p1 as UpsaleEvent
            presenter.apply {
                if (isUpsaleAvailable()) {
                    router.showSubscriptionContext(ScreenDestination(ScreenSource.HoroscopeUpsellSource))
                    analyticsService.logEvent(HoroscopeUpsellEvent.UpsellTapEvent)
                }
            }
        }
    }

    /**
     * Posts a HoroscopeDelayedRunnable one second later on a new main-looper Handler. That
     * runnable is not refreshRunnable, so onStop's removeCallbacks does not cancel it.
     */
    class DelayedRefreshHandler(private val presenter: HoroscopePresenter) : Function1<Any, Unit> {
        override fun invoke(p1: Any) {
            p1 as DelayedRefreshEvent
            Handler(Looper.getMainLooper()).postDelayed(HoroscopeDelayedRunnable(presenter, 1), 1000L)
        }
    }
}

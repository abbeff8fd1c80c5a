/*
 * Drives an astrologer's profile screen. bindView reads the astrologer from the bundle, builds the
 * header, stats and description tab, and starts loading reviews when the astrologer has feedback.
 * onResume opens Rx subscriptions that reload the astrologer and track promo offers, pages and
 * free minutes. It also registers sticky event bus listeners, and onPause disposes the Rx group.
 * Reloaded data flows through bindAstrologer, updateAstrologerStatus and updateProfile, which
 * redraw the sheet, the notify card and the chat banner. bindView must run first, because
 * astrologer and descriptionTab are lateinit and most methods read them.
 */
package unnamed

import genesis.nebula.analytics.event.chat.ChatContext
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.Astrologer
import java.io.IOException
import java.io.Serializable
import java.util.Date
import io.reactivex.disposables.CompositeDisposable

class DescriptionPresenter : MediaScreen<DescriptionView> {
    lateinit var router: AstrologerProfileScreenRouter
	lateinit var interactor: ServiceApi
	lateinit var context: Context
	lateinit var config: MenuRepository
	lateinit var shareDataManager: ShareLauncher
	lateinit var analyticsService: AnalyticsService
	lateinit var paginationManager: PaginationManager
	lateinit var chatSpecialOfferLaunchService: SelectionListener
    lateinit var offerTracker: PurchaseScreenContract
    lateinit var keenOfferService: KeenOfferService

	/**
	 * Set by bindView and cleared by unbindView. Async callbacks reach the view only through ?. so
	 * results that arrive after unbind are dropped.
	 */
	var view: DescriptionView? = null

    lateinit var astrologer: Astrologer
    /**
     * Holds the Rx requests of the resumed screen. It is null before the first bind or resume and
     * after onPause; then each disposables?.add leaves its request untracked.
     */
    var disposables: CompositeDisposable? = null

    /**
     * Set in bindView. loadReviews and configureTab read it, so calling either before bindView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var descriptionTab: AstrologerTabPage.Content
    var fromChat: Boolean = false
    var fromAstrologers: Boolean = false

    /**
     * Reviews shown on the reviews tab. loadReviews replaces its content with the list the
     * pagination manager hands back.
     */
    val items: ArrayList<ChatComponent> = ArrayList()
    var filters: List<ReviewFilter> = emptyList()
    var currentPage: Int = 0
    /** The user's chat with this astrologer, once loaded (null: none yet). */
    var chatSummary: AstrologerChatSummary? = null
    /**
     * Promo offers from interactor.observeState. updateAstrologerStatus picks the one whose
     * astrologerId matches this astrologer.
     */
    var offers: List<AstrologerChatPromoOffer> = ArrayList()

    fun updateAstrologerStatus() {
        // No match gives null, which clears a discount set earlier. For example, offers for ids 7
        // and 9 while showing id 8 set the online offer's prioritizedOffer to null.
        val discountPrice = offers.firstOrNull { it.astrologerId == astrologer.astrologerId }
        	?.offer

        // The discount applies to the online chat offer only
        val chatOffers = astrologer.chatOffers.toMutableList()
        // toMutableList copies only the list, not its elements. The offer changed here is the
        // astrologer's own object, which updateProfile then redraws.
        chatOffers.firstOrNull { it.type == ChatOfferType.ONLINE }?.prioritizedOffer = discountPrice
        updateProfile()
    }

    fun showOffer() {
        keenOfferService.openScreen(
            view as Fragment,
            AddContextSource.PinnedIntroOffer.PinnedIntroContext.Profile,
            AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace.AstrologerProfile
        ) { offer ->
            view?.apply {
                if (offer == null) showEmpty() else showSubscription(offer)
            }
        }
    }

    fun loadReviews(page: Int, reset: Boolean) {
        // Unselected filters and the one with id "ALL" are left out, so selecting only ALL sends
        // an empty filter list.
        val selectedFilters = filters.filter { it.selected && it.id != "ALL" }
        interactor.createRequest(
            astrologer.astrologerId,
            page,
            selectedFilters,
            { response ->
                if (reset) {
                    // On reset the held reviews are dropped first, so merged below holds only the
                    // new page.
                    items.clear()
                }
                val loaded = response.reviews
                // The order is the reviews already held (without the load-more item), then the new page.
                val merged = items.filterNot { it is LoadMoreItem } + loaded
                paginationManager.request(
                    PaginationRequest(merged, response.meta.toPageMeta()) { loadedItems ->
                        items.clear()
                        items.addAll(loadedItems)
                        view?.showProducts(listOf(descriptionTab, AstrologerTabPage.Message.Reviews(items, filters)))
                    }
                )
            },
            { error ->
                error.message
                // An IOException shows the internet error and any other error shows the unknown
                // one. The retry reloads page 1 from scratch.
                val errorType = if (error is IOException) ErrorKind.INTERNET else ErrorKind.UNKNOWN
                view?.showProducts(
                    listOf(descriptionTab, AstrologerTabPage.Message.Failure(errorType) { loadReviews(1, true) })
                )
            }
        )
    }

    override fun bindView(view: DescriptionView, bundle: Bundle?) {
        this.view = view
        // A missing bundle or key gives false.
        this.fromChat = bundle?.getBoolean("fromChat") ?: false
        if (bundle != null) {
            // API 33 and later use the typed getParcelable; older versions use the untyped
            // overload.
            val serializable: Astrologer? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("astrologer", Astrologer::class.java)
            } else {
                bundle.getParcelable<Astrologer>("astrologer")
            }
            val savedAstrologer = serializable as Astrologer?
            if (savedAstrologer != null) {
                this.astrologer = savedAstrologer
                view.dismiss()
                // When opened from chat, the view goes to its retry and loading state. The banner
                // refresh, the notify card and the intro offer are not started here.
                if (fromChat) {
                    view.showRetry()
                    view.hideKeyboard()
                    view.refresh()
                    view.setLoadingVisible(true)
                } else {
                    view.clear()
                    view.showSheet(this.astrologer)
                    // The group must exist before updateProfile adds its request to it. onResume
                    // then reuses this group instead of making another.
                    if (disposables == null) disposables = CompositeDisposable()
                    updateProfile()
                    view.showProgress()
                    view.close()
                    view.setLoadingVisible(false)
                    observeStatus()
                    showOffer()
                }
                view.hideProgress()
                view.scrollToTop()

                // Description
                val descriptionItems = AstrologerInfoItems.buildAstrologerItems(this.astrologer, context)
                // Set before any showProducts call or review load, since all of them put this tab
                // first.
                descriptionTab = AstrologerTabPage.Content(descriptionItems)

                // Items
                val profile = this.astrologer
                val hasVideo = profile.videoUrl != null
                val onHeaderClick = OpenProfileAction(this)
                val avatar = profile.toAvatar()
                val rating = profile.rating
                val ratingText = AstrologerInfoItems.buildTwoLineTitle(
                    rating.toString(),
                    context.getString(R.string.astrology_profile_rating)
                )
                val experience = profile.experience
                val experienceText = AstrologerInfoItems.buildTwoLineTitle(
                    context.quantityString(R.plurals.astrology_profile_years, experience, null),
                    context.getString(R.string.astrology_profile_experience)
                )
                val headerItem = AstrologerDescriptionHeader(avatar, ratingText, experienceText, false, hasVideo, null, onHeaderClick)
                val priceItem = AstrologerInfoItems.buildInfoItem(profile)
                // For sessions the count is stripped from the start of the plural string, e.g. "12
                // sessions" becomes " sessions", because the count is already the first line. A
                // string that does not start with the count stays as is.
                val sessions = profile.totalOrders
                // joinedTime is multiplied by 1000 because Date takes milliseconds; e.g.
                // 1_500_000_000 becomes 1_500_000_000_000.
                val stats = listOf(
                    AstrologerInfoItems.buildTwoLineTitle(
                        rating.toString(),
                        context.getString(R.string.astrology_profile_rating)
                    ),
                    AstrologerInfoItems.buildTwoLineTitle(
                        context.quantityString(R.plurals.astrology_profile_years, experience, null),
                        context.getString(R.string.astrology_profile_experience)
                    ),
                    AstrologerInfoItems.buildTwoLineTitle(
                        sessions.toString(),
                        context.quantityString(R.plurals.astrology_profile_sessions, sessions, null)
                            .removePrefix(sessions.toString())
                    ),
                    AstrologerInfoItems.buildTwoLineTitle(
                        Date(profile.joinedTime * 1000).formatDate(DateFormatPattern.MonthYear),
                        context.getString(R.string.astrologerDetails_joined)
                    ),
                )
                val statsItem = AstrologerStatsItem(stats)
                // listOfNotNull drops whichever of the three items is null.
                this.view?.showItems(listOfNotNull(headerItem, priceItem, statsItem))

                // Read only on this path. onBackPressed passes it to the selection listener.
                fromAstrologers = bundle.getBoolean("fromAstrologers")
                analyticsService.logEvent(AstrologerChatEvent.AstrologerProfileScreenOpen(this.astrologer))

                // The description tab shows at once. The reviews tab is added only when the
                // astrologer has feedback.
                view.showProducts(listOf(descriptionTab))

                if (this.astrologer.feedbackCount > 0) {
                    // An empty reviews page stands in until the first page arrives.
                    this.view?.showProducts(listOf(descriptionTab, AstrologerTabPage.Message.Empty()))
                    this.view?.showContent()

                    // Changing a filter reloads page 1 with reset.
                    filters = ReviewFilter.Factory.createFilters(context) { loadReviews(1, true) }
                    loadReviews(1, true)

                    // Later pages are appended, with reset false.
                    paginationManager.setAction { page -> loadReviews(page, false) }
                }
                return
            }
        }
        // Reached when the bundle is null or holds no astrologer, since the screen cannot run
        // without one.
        throw IllegalStateException("Astrologer must not be null")
    }

	override fun unbindView() {
		view = null
	}

    override fun onResume() {
        // A group is created on resume unless bindView already made one. onPause disposes it and sets
        // it to null, so any disposables?.add after pause tracks nothing.
        disposables = disposables ?: CompositeDisposable()
        // On success a fresh copy replaces astrologer and is redrawn through bindAstrologer;
        // errors are ignored.
        val loadRequest = interactor.load(
            astrologerId = astrologer.astrologerId,
            onSuccess = { dto ->
                astrologer = dto.mapAstrologerOffer(config.getPromoEnable(), null, null)
                bindAstrologer()
            },
            onError = { }
        )
        disposables?.add(loadRequest)
        // Each update of the offers list reapplies the matching discount to the online chat offer.
        val stateSubscription = interactor.observeState { list ->
            offers = list
            updateAstrologerStatus()
        }
        disposables?.add(stateSubscription)
        val pageSubscription = interactor.observeFor { page ->
            currentPage = page
            updateProfile()
        }
        disposables?.add(pageSubscription)

        // Free minutes are watched only while that offer is active in config, which is checked on
        // each resume.
        if (config.freeMinutesOfferConfig().isFreeMinutesOfferActive()) {
            val freeMinutesSubscription = interactor.observe { updateProfile() }
            disposables?.add(freeMinutesSubscription)
        }

        // To open order of current astrologer by tap in notification
        val onScreenEvent: (PermissionChangedEvent) -> Unit = { screenEvent ->
            if (
                screenEvent.context == NotificationPermissionFragment.NotificationContext.AstrologerProfile &&
                screenEvent.isOpened
            ) {
                routeToChat(specialOfferShow = true)
            }
        }
        val bus = StickyEventBus.bus
        val subscriptions = StickyEventBus.subscriptions
        val screenSubscription = bus.ofType(PermissionChangedEvent::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter(onScreenEvent))
        // Bus subscriptions go into one group keyed by this presenter. getOrPut creates it once
        // and the three listeners share it; onPause passes the same key to removeSticky.
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(screenSubscription)

        // After a reminder is saved, the options sheet closes, the new subscription is stored, and
        // the notify card is redrawn from it.
        val onSubscriptionEvent: (AstrologerReminderSavedEvent) -> Unit = { event ->
            routeToChat(specialOfferShow = false)
            astrologer.subscription = event.config
            observeStatus()
        }
        val subscriptionEventSubscription = bus.ofType(AstrologerReminderSavedEvent::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter(onSubscriptionEvent))
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscriptionEventSubscription)

        // A reload event reopens the intro offer screen; onBackPressed posts this event.
        val onReloadEvent: (ProfileReloadEvent) -> Unit = {
            showOffer()
        }
        val reloadSubscription = bus.ofType(ProfileReloadEvent::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter(onReloadEvent))
        subscriptions.getOrPut(this) { CompositeDisposable() }.add(reloadSubscription)
    }

    /**
     * Redraws everything that depends on astrologer after it is replaced: the sheet, the favourite
     * button, the discount and banner, the notify card and the router's order state.
     */
    private fun bindAstrologer() {
        view?.showSheet(astrologer)
        view?.setButtonEnabled(astrologer.isFavourite)
        updateAstrologerStatus()
        observeStatus()
        router.showOrder(astrologer.subscription)
    }

    override fun setLoading(isLoading: Boolean) {
        // The button flips at once, before the request; onError sets it back to !isLoading.
        view?.setButtonEnabled(isLoading)
        analyticsService.logEvent(AstrologerChatEvent.AstrologerFavouriteTap(astrologer, isLoading))
        // isLoading is passed as isSubscribe, and on success the returned astrologer replaces the
        // current one and is rebound.
        val request = interactor.subscribe(
            astrologerId = astrologer.astrologerId,
            onSuccess = { result ->
                astrologer = result.mapAstrologerOffer(config.getPromoEnable(), null, null)
                bindAstrologer()
            },
            onError = { error ->
                view?.setButtonEnabled(!isLoading)
                error.message
                val message = when (error) {
                    is IOException -> context.getString(R.string.profile_followed_message_data_exception)
                    else -> context.getString(R.string.profile_followed_message_error)
                }
                view?.showMessage(message)
            },
            isSubscribe = isLoading
        )
        disposables?.add(request)
    }

    /** The pager's pages are the description, then the reviews; each tab takes its page's title. */
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Any position other than 0 takes the title of an empty reviews page.
        val page: AstrologerTabPage = if (position == 0) descriptionTab else AstrologerTabPage.Message.Empty()
        tab.setText(page.titleRes)
    }

    override fun onShareClick() {
        view?.showDialog(astrologer)
    }

    fun updateProfile() {
        // chatSummary is stored before the banner is built. onClick reads the field at tap time,
        // so it uses the latest summary, with count 0 when none exists. Calls are enabled only
        // when audio is allowed and the astrologer is ONLINE.
        val request = interactor.fetch(astrologer.astrologerId) { optionItem ->
            chatSummary = optionItem
            view?.showBanner(
                AstrologerChatButtonModel(
                    astrologer = astrologer,
                    freeMinutes = astrologer.freeMinutes,
                    bonusCredits = null,
                    isCallButtonVisible = astrologer.isAudioCallEnabled,
                    isCallEnabled = astrologer.isAudioAllowed && astrologer.status == AstrologerStatus.ONLINE,
                    isDiscountAvailable = astrologer.chatOffers.getAdvisorCurrentPrice() != null,
                    isOfflineMessengerAvailable = astrologer.isOfflineMessenger,
                    minutesPerCredit = astrologer.creditsMultiplier,
                    onClick = {
                        router.showDialog(
                            ChatContext.AstrologerProfile,
                            astrologer.toChatOpenArgs(chatSummary?.id, chatSummary?.count ?: 0, interactor.getStatus()),
                        )
                    }
                )
            )
        }
        disposables?.add(request)
    }

    fun observeStatus() {
        val state: ReminderOption = astrologer.subscription

        // A tap logs the event. If the interactor is ready and notifications are on, the options
        // sheet opens; otherwise router.onLoaded runs.
        val orderClickListener: (ReminderOption) -> Unit = {
            analyticsService.logEvent(AstrologerChatEvent.AstrologerNotifyMeTap(astrologer))
            if (interactor.getReady() && areNotificationsEnabled(context)) {
                routeToChat(specialOfferShow = true)
            } else {
                router.onLoaded()
            }
        }
        val card = TypedCallback(state, orderClickListener)
        view?.showCard(card)
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
        // In RxJava a disposed CompositeDisposable also disposes anything added later, so the
        // field is nulled and onResume builds a new group.
        disposables?.dispose()
        disposables = null
    }

    override fun onBackPressed() {
        // The selection listener is told only when the screen was not opened from chat.
        if (!fromChat) {
            chatSpecialOfferLaunchService.onSelectionChanged(ScreenController.Tab.Profile, fromAstrologers)
        }
        // The id of a non-favourite astrologer is posted on the bus.
        if (!astrologer.isFavourite) {
            StickyEventBus.postEvent(AstrologerId(astrologer.astrologerId))
        }
        router.hideProgress()
        // Posted on every back press, whether or not the astrologer is a favourite.
        StickyEventBus.postEvent(ProfileReloadEvent)
    }

    override fun showImage(bitmap: Bitmap) {
        // The share title's format takes the astrologer's name.
        val title = context.getString(R.string.share_astrologer_android_title).format(astrologer.astrologerName)
        val description = astrologer.description
        // type is "astrologers" and is sent as the page parameter.
        val type = "ASTROLOGERS".lowercase()
        val properties = mapOf(
            "page" to type,
            "astrologer_id" to astrologer.astrologerId,
            "astrologer_name" to astrologer.astrologerName,
        )
        shareDataManager.shareData(
            SharePayload(
                title = title,
                text = description,
                imageUrl = null,
                parameters = properties,
                source = SharingEvent.SharingSource.AstrologerSource(astrologer.astrologerName)
            ),
            null
        )
        // The tap event is logged after the share request is handed to shareDataManager.
        analyticsService.logEvent(SharingEvent.SharingTapEvent(SharingEvent.SharingSource.AstrologerSource(astrologer.astrologerName)))
    }

    /**
     * true opens the astrologer's "notify me" options sheet through the router; false dismisses it.
     */
    private fun routeToChat(specialOfferShow: Boolean) {
        if (specialOfferShow) {
            router.setAstrologer(astrologer)
        } else {
            router.onClose()
        }
    }
}

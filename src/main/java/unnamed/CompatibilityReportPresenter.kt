/*
 * Runs a compatibility report screen. attachView reads the ReportSubject from the bundle, starts
 * the report load through the interactor and logs flow analytics. populateFeed turns the loaded
 * DTOs and articles into the feed list, appends a header, puts a banner in and sends the list to
 * the view. feedItems is shared state: removeBannerItems, the offer callback registered in onStart
 * and onAnimationFinished all read or rewrite it. feedAction and articleAction are handed to feed
 * items so taps come back here and go to the router and analytics. attachView must succeed before
 * anything that reads detailType, onStart's bus subscriptions are removed in onStop, and
 * detachView disposes the load and cancels the delayed unlock.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import genesis.nebula.model.remoteconfig.enableGeneralFlow
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.remotedata.OpenAstrologerChat
import genesis.nebula.module.common.aws.ZodiacCircleBackgroundOld
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityHeader
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.model.feed.compatibility.CompatibilityNotificationDTO
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityLoveHoroscope
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText
import genesis.nebula.model.feed.compatibility.CompatibilityAstrologerDTO
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.model.feed.FeedItemDTO

class CompatibilityReportPresenter : ReportsPresenter<ReportsScreen> {
    /**
     * Last list sent to the view; it stays empty until populateFeed runs, and onAnimationFinished
     * uses that emptiness to choose between only hiding the loader and showing the full report.
     */
    var feedItems: List<CalendarModel> = emptyList()
    /**
     * Feed data replayed by the ProfileEvent handler in onStart; it passes null prices, so offers
     * count as absent on that rebuild.
     */
    var pendingFeed: Pair<List<FeedItemDTO>, List<ArticleModel>>? = null
    /**
     * Partner used by onUnlockClick and by the back handler set in onAnimationFinished; while it
     * is null, both do nothing.
     */
    var pendingReport: PartnerItem? = null
    /**
     * Kept together with pendingRunnable so detachView can cancel the delayed unlock posted in
     * onAnimationFinished.
     */
    var handler: Handler? = null
    var pendingRunnable: Runnable? = null
    /**
     * Set only by loadNextPage; onBackPressed asks reviewManager for a result only once this is
     * true.
     */
    var reviewable: Boolean = false
    /**
     * Invoked by onRetry after the loader is shown; when null, a retry only shows the loader.
     */
    var onDismissAction: DetailLoader? = null
    var onCompleteAction: (() -> Unit)? = null
    /**
     * Assigned only in attachView, so any method that reads it before a successful attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailType: ReportSubject
    /**
     * Holds the report-load subscription; attachView replaces it on each attach and detachView
     * disposes it.
     */
    var disposables: CompositeDisposable? = null
    var view: ReportsScreen? = null
    lateinit var reviewManager: ResultCallback
    lateinit var shareDataManager: ShareLauncher
    lateinit var router: ScreenRouter
    lateinit var analyticsService: AnalyticsService
    lateinit var context: Context
    lateinit var interactor: AdProvider
    lateinit var config: RemoteConfig
    lateinit var subscribeOfferService: SubscribeOfferService
    lateinit var freeMinutesBannerService: FreeMinutesOffers

    /**
     * Set as onClick on every article built in populateFeed; it logs the article title together
     * with the current report option.
     */
    val articleAction: (Article) -> Unit = { article ->
        router.openArticle(article)
        analyticsService.logEvent(CompatibilityEvent.CompatibilityArticleTap(article.title, detailType.option()))
    }

    /**
     * Single dispatcher for taps from feed items built in populateFeed and createBannerItem;
     * action types not listed fall to the last branch and are ignored.
     */
    val feedAction: (Any) -> Unit = { action ->
        when (action) {
            is FeedAction.OpenScreen -> {
                router.openScreen(ScreenDestination(ScreenSource.CompatibilitySource))
            }
            is FeedAction.AstrologerClick -> {
                val banner = action.banner
                // Only AstrologersRelinkBanner is handled; any other banner type in this action
                // does nothing.
                if (banner is AstrologersRelinkBanner) {
                    val astrologer = banner.astrologer
                    when {
                        // With a known astrologer the screen closes and an OpenAstrologerChat
                        // sticky event carries the astrologer id onward; the crosslink is logged
                        // as ChatPage with the banner title. Without one the screen only closes
                        // and the crosslink is logged as Catalog with no title.
                        astrologer != null -> {
                            router.close()
                            StickyEventBus.post(OpenAstrologerChat(astrologer.id))
                            analyticsService.logEvent(
                                CompatibilityEvent.CompatibilityPersonalAdvisorTap(astrologer.name, detailType.option())
                            )
                            analyticsService.logEvent(
                                AstrologerChatEvent.ChatCrosslinkTap(
                                    AstrologerChatEvent.CrosslinkContext.Compatibility,
                                    AstrologerChatEvent.CrosslinkWidgetType.ChatPage,
                                    banner.title
                                )
                            )
                        }
                        else -> {
                            router.close()
                            analyticsService.logEvent(
                                AstrologerChatEvent.ChatCrosslinkTap(
                                    AstrologerChatEvent.CrosslinkContext.Compatibility,
                                    AstrologerChatEvent.CrosslinkWidgetType.Catalog,
                                    null
                                )
                            )
                        }
                    }
                }
            }
            is FeedAction.SectionClick -> {
                val section = action.section
                // A blurred section leads to the unlock flow instead of opening its detail.
                if (section.isBlurredUi) {
                    onUnlockClick()
                } else {
                    // The detail gets the current user's gender and sign as the first party and
                    // the report's partner as the second.
                    router.openDetail(
                        action.id,
                        section,
                        ReportSubject.PartnerInfo(interactor.userGender(), interactor.userSign(), context.getString(2131951679)),
                        detailType.partner()
                    )
                    // An advanced report's section and a zodiac report's block are tracked by title.
                    val event = when (detailType.option()) {
                        CompatibilityOption.Advanced -> CompatibilityEvent.AdvancedRichContentTap(section.title)
                        CompatibilityOption.Zodiac -> CompatibilityEvent.ZodiacCompatibilityInfoContentTap(section.title)
                    }
                    if (event != null) {
                        analyticsService.logEvent(event)
                    }
                }
            }
            is FeedAction.NotificationChoice -> {
                // Trace for agreed: notify-me not sent and free minutes unavailable gives redeem
                // plus permission screen; already sent and free minutes unavailable gives the
                // permission screen only; free minutes available and not sent gives redeem and the
                // banner is dropped with no permission screen; available and already sent changes
                // nothing. Declining always opens the Decline flow, and the tap is logged in every
                // case.
                val agreed = action.agreed
                if (agreed) {
                    if (!interactor.isNotifyMeSent() && !canShowFreeMinutes()) {
                        redeemOffer()
                        router.openNotificationPermission(
                            NotificationPermissionFragment.NotificationContext.Compatibility,
                            NotificationPermissionFragment.NotificationFlow.Agree
                        )
                    } else if (!canShowFreeMinutes()) {
                        router.openNotificationPermission(
                            NotificationPermissionFragment.NotificationContext.Compatibility,
                            NotificationPermissionFragment.NotificationFlow.Agree
                        )
                    } else if (!interactor.isNotifyMeSent()) {
                        redeemOffer()
                        removeBannerItems()
                    }
                } else {
                    router.openNotificationPermission(
                        NotificationPermissionFragment.NotificationContext.Compatibility,
                        NotificationPermissionFragment.NotificationFlow.Decline
                    )
                }
                analyticsService.logEvent(CompatibilityEvent.NotificationTap(detailType.option(), agreed))
            }
            else -> Unit
        }
    }

    /**
     * Does nothing when the partner has no sign. An Advanced report is reported as Mixed when the
     * general flow is enabled, and the last flag is true only for the general flow without
     * premium. Signs are mapped to Zodiac by enum name, so valueOf throws IllegalArgumentException
     * if the names ever differ.
     */
    fun sendFlowAnalytics() {
        val compatibility = detailType.partner().sign ?: return
        val enableGeneralFlow = config.compatibilityFlowTypeConfig.enableGeneralFlow()
        val kind = when (detailType.option()) {
            CompatibilityOption.Advanced -> if (enableGeneralFlow) {
                CompatibilityEvent.CompatibilityReportDetails.ReportDetailsOption.Mixed
            } else {
                CompatibilityEvent.CompatibilityReportDetails.ReportDetailsOption.Advanced
            }
            CompatibilityOption.Zodiac -> CompatibilityEvent.CompatibilityReportDetails.ReportDetailsOption.Zodiac
        }
        analyticsService.logEvent(
            CompatibilityEvent.CompatibilityReportDetails(
                interactor.userSign(),
                compatibility,
                kind,
                enableGeneralFlow && !interactor.hasPremium()
            )
        )
        // The second event goes only to the provider list given here, with a null user sign when
        // none is known.
        analyticsService.logEvent(
            AppEvent.CompatibilityCheckedEvent(interactor.userSign()?.let { Zodiac.valueOf(it.name) }, Zodiac.valueOf(compatibility.name)),
            listOf(AnalyticsProvider.Iterable)
        )
    }

    /**
     * Runs a fixed sequence of view calls before reading the bundle. A missing bundle or a missing
     * or wrongly typed detailType ends in IllegalStateException. API 33 and above use the typed
     * getSerializable; older versions use the untyped form with a safe cast, so a foreign type
     * becomes null.
     */
    override fun attachView(view: ReportsScreen, bundle: Bundle?) {
        this.view = view
        view.showLoading()
        view.showEmpty()
        view.hideKeyboard()
        view.updateUi()
        view.close()
        if (bundle != null) {
            val subject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("detailType", ReportSubject::class.java)
            } else {
                bundle.getSerializable("detailType") as? ReportSubject
            }
            if (subject != null) {
                detailType = subject
                view.showMessage(subject.title(context, config.compatibilityFlowTypeConfig.enableGeneralFlow()))
                // A fresh container is created on each attach. unbindView disposes it.
                disposables = CompositeDisposable()
                // The handler receives both this presenter and the view, and the unlock products
                // from remote config are passed along with it.
                val subscription = interactor.loadReport(
                    config.unlockConfig.products,
                    FlowConfigHandler(this, view)
                )
                disposables?.add(subscription)
                sendFlowAnalytics()
                return
            }
        }
        throw IllegalStateException("detailType is null")
    }

    /**
     * Each subscription goes into one CompositeDisposable stored in the bus's sticky map under
     * this presenter. getOrPut creates it on first use, and onStop removes it through
     * removeSticky(this).
     */
    override fun onStart() {
        val stickyEvents = StickyEventBus.stickyEvents
        // On a profile change the stored feed is rebuilt with null prices and the view's
        // error-state call follows; nothing happens until pendingFeed is set.
        val onProfileChanged: (ProfileEvent) -> Unit = {
            val feed = pendingFeed
            if (feed != null) {
                populateFeed(feed, null)
                view?.showErrorState()
            }
        }
        val eventSubject = StickyEventBus.eventSubject
        val profileSubscription = eventSubject.ofType(ProfileEvent::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter(onProfileChanged))
        stickyEvents.getOrPut(this) { CompositeDisposable() }.add(profileSubscription)

        // Only permission changes that come from the compatibility context remove the notification
        // banner; other contexts are ignored.
        val onHeaderEvent: (PermissionChangedEvent) -> Unit = { event ->
            if (event.context == NotificationPermissionFragment.NotificationContext.Compatibility) {
                removeBannerItems()
            }
        }
        val headerSubscription = eventSubject.ofType(PermissionChangedEvent::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter(onHeaderEvent))
        stickyEvents.getOrPut(this) { CompositeDisposable() }.add(headerSubscription)

        // The banner is rebuilt only after the feed has been populated. When createView returns
        // null, nothing is registered.
        val offerSubscription = subscribeOfferService.createView {
            if (feedItems.isNotEmpty()) {
                feedItems = FeedItems.replaceFirstMatching(feedItems, createBannerItem(interactor.astrologer()))
                view?.showItems(feedItems)
            }
        }
        if (offerSubscription != null) {
            stickyEvents.getOrPut(this) { CompositeDisposable() }.add(offerSubscription)
        }
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    /**
     * Cancelling the runnable stops the posted onUnlockClick from firing after the view has gone.
     * disposables is disposed but not cleared; the next attach creates a new one.
     */
    override fun detachView() {
        view = null
        disposables?.dispose()
        val runnable = pendingRunnable
        if (runnable != null) {
            handler?.removeCallbacks(runnable)
        }
    }

    override fun onRetry() {
        view?.showLoading()
        onDismissAction?.invoke()
    }

    override fun onBackPressed() {
        router.back()
        if (reviewable) {
            reviewManager.onResult(ContentType.COMPATIBILITY)
        }
    }

    override fun loadNextPage() {
        reviewable = true
    }

    /**
     * The report kind follows the option, and the same source is used for the payload and the tap
     * event. Extras keep insertion order because a LinkedHashMap is used.
     */
    fun shareReport(bitmap: Bitmap?) {
        val kind = when (detailType.option()) {
            CompatibilityOption.Advanced -> SharingEvent.SharingSource.CompatibilityReportSource.CompatibilityReportKind.CompatibilityReportAdvanced
            CompatibilityOption.Zodiac -> SharingEvent.SharingSource.CompatibilityReportSource.CompatibilityReportKind.CompatibilityReportZodiac
        }
        val source = SharingEvent.SharingSource.CompatibilityReportSource(kind)
        val title = context.getString(2131952401)
        val message = context.getString(2131951728)
        val extras = LinkedHashMap<String, String>()
        val partnerSign = detailType.partner().sign
        if (partnerSign != null) {
            // the sign is only shared for the zodiac report
            val signName: String? = partnerSign.name.lowercase(Locale.ROOT)
                .takeIf { detailType.option() == CompatibilityOption.Zodiac }
            if (signName != null) {
                extras["zodiac_sign"] = signName
            }
        }
        extras["page"] = "COMPATIBILITY".lowercase(Locale.ROOT)
        extras["type"] = "share_compatibility_report"
        val shareData = SharePayload(title, message, null, extras, source, bitmap = bitmap)
        // The launcher is null when no view is attached; it is passed through as is.
        shareDataManager.shareData(shareData, view?.getIntentLauncher())
        analyticsService.logEvent(SharingEvent.SharingTapEvent(source))
    }

    /**
     * True only when the free-minutes service reports availability and the system says
     * notifications are enabled for the app.
     */
    fun canShowFreeMinutes(): Boolean {
        return freeMinutesBannerService.isAvailable && androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Without a partner sign nothing is logged or marked. Otherwise the event is sent and the sent
     * state is recorded through the interactor, which the notification branches and populateFeed
     * consult.
     */
    private fun redeemOffer() {
        val partnerSign = detailType.partner().sign
        if (partnerSign != null) {
            analyticsService.logEvent(
                AppEvent.NotifyMeCompatibilityEvent(interactor.userSign()?.let { Zodiac.valueOf(it.name) }, Zodiac.valueOf(partnerSign.name), detailType.option()),
                listOf(AnalyticsProvider.Iterable)
            )
            interactor.markNotifyMeSent()
        }
    }

    /**
     * Two shapes. With the general flow and no premium, notification and astrologer DTOs are
     * dropped, the rest is mapped in general-flow mode and articles are left out. Otherwise
     * notification DTOs are dropped only when free minutes are available and notify-me was already
     * sent. Love-horoscope previews get the premium and offers flags, and the list is articles,
     * then report items, then a trailing astrologer block. Both shapes then get the header and
     * banner.
     */
    fun populateFeed(pair: Pair<List<FeedItemDTO>, List<ArticleModel>>, prices: List<ProductDetails>?) {
        val items: List<CalendarModel> = if (config.compatibilityFlowTypeConfig.enableGeneralFlow() && !interactor.hasPremium()) {
            val displayables = pair.first.toMutableList()
            displayables.removeIf { it is CompatibilityNotificationDTO }
            displayables.removeIf { it is CompatibilityAstrologerDTO }
            displayables.mapNotNull { DrawableUtils.toFeedItem(it, isGeneralFlow = true, action = feedAction) }
        } else {
            val hasPremium = interactor.hasPremium()
            val hideNotification = canShowFreeMinutes() && interactor.isNotifyMeSent()
            // Null prices count as no offers; otherwise hasPositiveItem decides.
            val hasOffers = prices?.let { hasPositiveItem(it) } ?: false
            val feedContext = context
            val displayables = pair.first.toMutableList()
            if (hideNotification) {
                displayables.removeIf { it is CompatibilityNotificationDTO }
            }
            val reportItems = ArrayList<CalendarModel>()
            for (displayable in displayables) {
                // toFeedItem may return null; those DTOs are skipped.
                val item = DrawableUtils.toFeedItem(displayable, action = feedAction)
                val preview = item as? CompatibilityLoveHoroscope
                if (preview != null) {
                    preview.isPremium = hasPremium
                    preview.hasOffers = hasOffers
                }
                if (item != null) {
                    reportItems.add(item)
                }
            }
            val articles = pair.second.map { article ->
                val articleItem = article.toArticle()
                articleItem.onClick = articleAction
                articleItem
            }
            // The order is articles first, then report items, then one astrologer block with
            // start-aligned titled text.
            articles + (reportItems + CompatibilityAstrologer(CompatibilityTitledText(feedContext.getString(2131951671), null, android.view.Gravity.START, 2)))
        }

        val userSign = interactor.userSign()
        // The header circle appears only when the user's sign is known; the sign is converted to
        // ZodiacSignTypeOld by enum name.
        val signHeader = if (userSign != null) ZodiacCircleBackgroundOld(ZodiacSignTypeOld.valueOf(userSign.name), interactor.userGender(), context) else null

        val urlSubject = detailType
        val urlContext = context
        val urlSign = urlSubject.partner().sign
        // Without a partner sign there is no url. A Zodiac report always uses NonBinary; an
        // Advanced report uses the partner's gender and falls back to NonBinary. Sign and gender
        // are joined with an underscore under the zodiac_circle_background path.
        val backgroundUrl: String? = if (urlSign != null) {
            val gender = when (urlSubject.option()) {
                CompatibilityOption.Advanced -> urlSubject.partner().gender ?: Gender.NonBinary
                CompatibilityOption.Zodiac -> Gender.NonBinary
            }
            val signName = urlSign.name.lowercase(Locale.ROOT)
            val genderName = gender.name.lowercase(Locale.ROOT)
            val url = AwsUrlResolver.awsPathToUrl("zodiac_circle_background/" + signName + "_" + genderName)
            // the drawable is resolved as well, only the url is used here
            DimensionUtils.getResourceIdByName(urlContext, "zodiac_background_" + signName + "_" + genderName)
            url
        } else {
            null
        }

        val resSubject = detailType
        val resContext = context
        val resSign = resSubject.partner().sign
        // Same gender rule and name pattern as the url above, looked up as a zodiac_background_
        // drawable name; it is null without a partner sign.
        val backgroundRes: Int? = if (resSign != null) {
            val gender = when (resSubject.option()) {
                CompatibilityOption.Advanced -> resSubject.partner().gender ?: Gender.NonBinary
                CompatibilityOption.Zodiac -> Gender.NonBinary
            }
            val signName = resSign.name.lowercase(Locale.ROOT)
            val genderName = gender.name.lowercase(Locale.ROOT)
            // the url is resolved as well, only the drawable is used here
            AwsUrlResolver.awsPathToUrl("zodiac_circle_background/" + signName + "_" + genderName)
            DimensionUtils.getResourceIdByName(resContext, "zodiac_background_" + signName + "_" + genderName)
        } else {
            null
        }

        val partnerName = detailType.partner().name
        // The header is appended after every other item. The list and a newly built banner then go
        // through FeedItems.replaceFirstMatching, and its result is what gets stored and shown.
        feedItems = items + listOf(CompatibilityHeader(signHeader, backgroundUrl, backgroundRes, partnerName))
        feedItems = FeedItems.replaceFirstMatching(feedItems, createBannerItem(interactor.astrologer()))
        view?.showItems(feedItems)
    }

    /**
     * An empty feed only hides the loader. Otherwise the back handler opens the removal report for
     * pendingReport, labelled by its label or else its zodiac sign name. The banner handler then
     * builds the partner item, onCompleteAction runs, and for the general flow without premium the
     * unlock is posted one second later on the main looper.
     */
    override fun onAnimationFinished() {
        if (feedItems.isEmpty()) {
            view?.hideLoading()
        } else {
            view?.showErrorState()
            view?.setOnBackPressed {
                val partnerItem = pendingReport
                if (partnerItem != null) {
                    router.openReport(RemoveCompatibilityReportFragment.Report(partnerItem.id, partnerItem.partnerType, partnerItem.label ?: partnerItem.zodiacSign?.name))
                }
            }
            view?.showBanner {
                val receiverGender = interactor.userGender()
                // The offer is shown only when the user's gender, sign and profile are all known.
                // The partner profile is looked up only if the partner has both a sign and a
                // gender; otherwise the item is built with a null partner profile.
                var partnerProfile: ZodiacSignProfile? = null
                var reportItem: PartnerReportItem? = null
                if (receiverGender != null) {
                    val receiverSign = interactor.userSign()
                    if (receiverSign != null) {
                        val receiverProfile = interactor.zodiacProfile(receiverSign, receiverGender)
                        if (receiverProfile != null) {
                            val partnerGender = detailType.partner().gender
                            val partnerSign = detailType.partner().sign
                            if (partnerSign != null) {
                                val gender = detailType.partner().gender
                                if (gender != null) {
                                    partnerProfile = interactor.zodiacProfile(partnerSign, gender)
                                }
                            }
                            reportItem = PartnerReportItem(
                                receiverGender,
                                receiverProfile,
                                partnerGender,
                                partnerProfile,
                                PartnerReportItem.TargetType.Report
                            )
                        }
                    }
                }
                if (reportItem != null) {
                    view?.showOffer(reportItem)
                }
            }
            onCompleteAction?.invoke()
            if (!interactor.hasPremium() && config.compatibilityFlowTypeConfig.enableGeneralFlow()) {
                val mainHandler = Handler(Looper.getMainLooper())
                handler = mainHandler
                val runnable = Runnable { onUnlockClick() }
                pendingRunnable = runnable
                mainHandler.postDelayed(runnable, 1000L)
            }
        }
    }

    /**
     * Opens the partner flow for pendingReport; this is reached from blurred sections and from the
     * delayed post in onAnimationFinished.
     */
    override fun onUnlockClick() {
        val partnerItem = pendingReport
        if (partnerItem != null) {
            router.openPartner(partnerItem)
        }
    }

    /**
     * Removes the CompatibilityNotification view items, not the DTOs, so the next populateFeed
     * call rebuilds them unless its own filters drop them.
     */
    fun removeBannerItems() {
        val itemsExceptBanner = feedItems.toMutableList()
        itemsExceptBanner.removeIf { it is CompatibilityNotification }
        feedItems = itemsExceptBanner
        view?.showItems(itemsExceptBanner)
    }

    /**
     * Priority order: the free-minutes offer configured for the Compatibility place, then an
     * astrologer relink when an astrologer is given, and finally a generic relink banner without
     * an astrologer. For example, with no free-minutes entry and a null astrologer, the generic
     * banner is built from the relink's title and subtitle, or from nulls when no relink exists.
     * The "new" flag is true only for relinks of type New.
     */
    fun createBannerItem(astrologer: Astrologer?): CalendarModel {
        val relinkConfig = config.astrologersRelinkConfig
        val offer = relinkConfig.freeMinOffers
            .firstOrNull { it.place == AstrologersRelinkConfig.Place.Compatibility }
        val relink = config.astrologersRelinkConfig.relinks
            .firstOrNull { it.place == AstrologersRelinkConfig.Place.Compatibility }
        val action = feedAction
        var item: CalendarModel? = null
        if (offer != null) {
            // The service may return null for an offer; the code then moves on to the astrologer
            // relink.
            item = freeMinutesBannerService.getOffer(offer, AstrologerChatEvent.CrosslinkContext.Compatibility)
        }
        if (item == null) {
            item = if (astrologer != null) {
                astrologer.toAstrologerRelink(
                    context,
                    relink?.title,
                    relink?.subtitle,
                    relink?.type == AstrologersRelinkConfig.AstrologersRelink.Type.New,
                    action
                )
            } else {
                null
            }
        }
        return item ?: AstrologersRelinkBanner.create(
            context,
            relink?.title,
            relink?.subtitle,
            null,
            relink?.type == AstrologersRelinkConfig.AstrologersRelink.Type.New,
            action
        )
    }
}

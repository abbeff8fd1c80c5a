/*
 * Drives the tarot screen. bindView shows an empty state, then starts two requests through the
 * chat session controller: one built from config.tarotCards, and one for online astrologers. Their
 * disposables are kept until unbindView. showCard expands the card kept in lastCard and lists its
 * description, actions and relink banner, while showDialogs lists the card with a relink link and
 * a rewarded-ad item. setBitmap hands a bitmap to the share launcher, and showBitmap writes it to
 * a file off the main thread before passing the file to the router.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import genesis.nebula.model.remoteconfig.map
import genesis.nebula.model.remoteconfig.takeRewarded
import java.io.File
import java.util.Locale
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TarotPresenter : BitmapView<TarotPulseScreenView> {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var interactor: ChatSessionController

    @Inject
    lateinit var router: DownloadListener

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var shareDataManager: ShareLauncher

    /**
     * Attached view; it is null outside bindView..unbindView, so every use goes through ?.
     */
    var view: TarotPulseScreenView? = null
    /**
     * Created in bindView, then disposed and nulled in unbindView; an add made while it is null is
     * skipped by the ?. call.
     */
    var disposables: CompositeDisposable? = null

    /**
     * Holds only the latest file-writing share request; showBitmap disposes the previous one
     * before it starts another.
     */
    var shareSubscription: Disposable? = null

    lateinit var tracker: ScreenLifecycle

    /**
     * Card shown at the top of the list; showCard, onInstaShare, onShare and onLoadStarted return
     * early while it is null.
     */
    var lastCard: ActionGate? = null
    /**
     * Built by loadRelinkBanner and placed last in showCard's list.
     */
    var relinkDialog: AstrologersRelinkBanner? = null
    /**
     * Remembers which view has already received showLoading from showCard, so each newly bound
     * view gets it once; cleared in unbindView.
     */
    private var scrollListenerView: TarotPulseScreenView? = null

    /**
     * Shows the card followed by one PageState, where an entry is null when its flag is false.
     * Example: isRewardDone true and isRelinkShow false give [lastCard, PageState(null, reward
     * item)], or just [PageState] while lastCard is null.
     */
    fun showDialogs(isRewardDone: Boolean, isRelinkShow: Boolean) {
        val linkToAstrologers = if (isRelinkShow) {
            // Tapping the link sends the router a destination carrying the tarot screen source.
            AstrologersLinkItem({
                val source = ScreenSource.TarotSource
                router.onResult(
                    ScreenDestination(source)
                )
            })
        } else if (isRelinkShow) {
            throw IllegalSwitchException()
        } else null

        val rewardItem = if (isRewardDone) {
            val text = context.getString(2131952243)
            // Null when adConfig is null or takeRewarded yields nothing for the tarot placement.
            val requiredShowCount = config.adConfig?.takeRewarded(RewardedAdPlacement.TAROT)
                ?.requiredShowCount
            MenuActionItem(
                text,
                requiredShowCount,
                14f,
                2131232543,
                2131100443,
                LoadRewardedAdsTask(this)
            )
        } else null

        val layout = lastCard
        val body = PageState(linkToAstrologers, rewardItem)

        view?.showItems(listOfNotNull(layout, body))
    }

    /**
     * The view and a fresh CompositeDisposable are set before any request starts, so both request
     * disposables are collected and released on unbind.
     */
    override fun bindView(view: TarotPulseScreenView, savedInstanceState: Bundle?) {
        this.view = view
        disposables = CompositeDisposable()

        this.view?.apply {
            hideContent()
            showEmpty()
        }

        val target = interactor
        // Maps each configured tarot card and copies the results into an ArrayList for the
        // request, with BalanceResponseLoader passed as its callback target.
        val rules = ArrayList(config.tarotCards.map { it.map() })
        val loader = BalanceResponseLoader(this)

        val actionBinder = target.createRequest(rules, loader)
        disposables?.add(actionBinder)

        val card = "3"
        val ids = listOf(card)
        // Specialization id "3", status "online" and 20 per page; Locale.ROOT keeps the
        // lowercasing independent of the device locale.
        val settings = AstrologersRequest(
            filter = AstrologerFilterState(specializationsSelectedIds = ids),
            status = "ONLINE".lowercase(Locale.ROOT),
            perPage = 20
        )
        val gate = interactor
        val listener = TarotAstrologersErrorHandler(this)
        val handler = RelinkPicker(this)

        val chatDisposable = gate.createSession(settings, handler, listener)

        disposables?.add(chatDisposable)
    }

    /**
     * Each call adds another subscription to this presenter's group, creating the group on first
     * use; DefaultHolder2 events then call showCard.
     */
    override fun onStart() {
        // Subscriptions are kept per subscriber so onStop can release them
        val disposable = StickyEventBus.events
            .ofType(DefaultHolder2::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter({ showCard() }))
        val subscriptions = StickyEventBus.subscriptions
        var group = subscriptions[this]
        if (group == null) {
            group = CompositeDisposable()
            subscriptions[this] = group
        }
        group.add(disposable)
    }

    /**
     * Passes this presenter, the same key onStart uses in StickyEventBus.subscriptions.
     */
    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    /**
     * Marks the card expanded, so a later loadRelinkBanner rebuilds this list. It then shows the
     * card, a description item, the card's left, right and footer actions and the relink banner,
     * skipping nulls. The description string is chosen by the card's highlighted flag.
     */
    fun showCard() {
        val card = lastCard ?: return
        card.expanded = true

        val data = card.source
        val description = if (data.highlighted) {
            context.getString(2131953336)
        } else {
            context.getString(2131953337)
        }

        val title = data.title

        // The item calls onInstaShare when shown and onShare when hidden.
        val descriptionItem = TarotDescriptionItem(
            title = title,
            description = description,
            onShow = ::onInstaShare,
            onHide = ::onShare
        )

        val items = listOfNotNull<TitledContent>(
            lastCard,
            descriptionItem,
            data.leftAction,
            data.rightAction,
            data.footerAction,
            relinkDialog,
        )

        view?.showItems(items)
        // Reference comparison: showLoading runs on the first showCard for a given view, not on
        // repeats.
        if (scrollListenerView !== view) {
            view?.showLoading()
            scrollListenerView = view
        }

        analyticsService.logEvent(
            TarotAnalyticsEvent.TarotDescriptionOpenEvent(data.cardType)
        )
    }

    private fun onInstaShare() {
        val card = lastCard ?: return
        view?.showItem(card)
    }

    private fun onShare() {
        val card = lastCard ?: return
        view?.updateItem(card)
    }

    /**
     * Logs a scroll event with the current card's type, and does nothing without a card.
     */
    override fun onLoadStarted() {
        val card = lastCard?.source?.cardType ?: return
        analyticsService.logEvent(TarotAnalyticsEvent.TarotDescriptionScrollEvent(card))
    }

    /**
     * Shares the bitmap, which may be null, with a fixed title, a fixed text and the page
     * parameter "tarot", then logs the share tap.
     */
    override fun setBitmap(bitmap: Bitmap?) {
        shareDataManager.shareData(
            SharePayload(
                title = context.getString(2131953334),
                text = context.getString(2131953338),
                imageUrl = null,
                parameters = linkedMapOf(
                    "page" to "TAROT".lowercase(Locale.ROOT)
                ),
                source = SharingEvent.SharingSource.TarotSource(),
                bitmap = bitmap
            ),
            null
        )

        analyticsService.logEvent(
            SharingEvent.SharingTapEvent(
                from = SharingEvent.SharingSource.TarotSource()
            )
        )
    }

    /**
     * Null images are ignored. The bitmap is written to a file on the IO scheduler and the result
     * is handled on the main thread. An exception from the router shows the Instagram message, and
     * a failed write shows the generic one.
     */
    override fun showBitmap(image: Bitmap?) {
        val bitmap = image ?: return
        // Disposing first means that a second tap drops the file result of the earlier one.
        shareSubscription?.dispose()
        val single = Single.fromCallable(BitmapFileTask(bitmap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe(
                { file: File ->
                    try {
                        router.onFileSelected(file)
                    } catch (e: Throwable) {
                        view?.showError("Please, check instagram is installed")
                    }
                },
                {
                    view?.showError("Ooops, smth went wrong!")
                })
        shareSubscription = observer

        analyticsService.logEvent(
            SharingEvent.ShareStoriesTapEvent(
                from = SharingEvent.SharingSource.TarotSource()
            )
        )
    }

    override fun onLoadCancelled() {
        router.onCancel()
    }

    /**
     * Drops the view and the loading marker, and disposes every request bindView added.
     */
    override fun unbindView() {
        view = null
        scrollListenerView = null
        disposables?.dispose()
        disposables = null
    }

    /**
     * Builds the banner from the relink entry whose place is Tarot; with no such entry, title and
     * subtitle are null and isNew is false. If the card is already expanded, showCard runs again
     * so the new banner appears.
     */
    fun loadRelinkBanner() {
        val relinkConfig = config.astrologersRelinkConfig
        val config = relinkConfig.relinks.find { it.place == AstrologersRelinkConfig.Place.Tarot }
        val title = config?.title
        val subtitle = config?.subtitle
        val isNew = config?.type == AstrologersRelinkConfig.AstrologersRelink.Type.New
        relinkDialog = AstrologersRelinkBanner.create(
            context,
            title,
            subtitle,
            null,
            isNew,
            {
                // The banner tap filters astrologers by specialization "3", the same id bindView
                // requests, then calls the router and logs a catalog crosslink tap.
                val tarot = listOf("3")
                interactor.handleEvent(FilterState(tarot))
                router.onRetry()
                analyticsService.logEvent(
                    AstrologerChatEvent.ChatCrosslinkTap(
                        AstrologerChatEvent.CrosslinkContext.Tarot,
                        AstrologerChatEvent.CrosslinkWidgetType.Catalog,
                        null
                    )
                )
            }
        )

        if (lastCard?.expanded == true) {
            showCard()
        }
    }
}

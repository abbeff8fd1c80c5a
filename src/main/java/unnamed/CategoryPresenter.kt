/*
 * Presents one category of astrologers. The list arrives in the saved-state Bundle under "model"
 * and is shown at once. Statuses are then reloaded through the interactor after the first open, on
 * the dashboard offer event, on load completion and on change. loadStatuses is the shared refresh
 * path: it asks the interactor for statuses of the current items and merges them before
 * refreshing, or refreshes without them. getCurrentItems appends an optional filter header and FAQ
 * banner footer to the items. bindView must run first, because it sets the lateinit model that
 * loadStatuses, onResume and the analytics events read.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import genesis.nebula.analytics.event.chat.ChatContext
import unnamed.AstrologerChatEvent.AllAdvisorsOpen
import unnamed.AstrologerChatEvent.BannerPlace
import unnamed.AstrologerChatEvent.ChatAstrologersScreenOpenFilterTap
import unnamed.AstrologerChatEvent.FaqBannersClick
import unnamed.AstrologerChatEvent.FaqBannersScroll
import unnamed.AstrologerChatEvent.FilterContext
import unnamed.AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace
import io.reactivex.disposables.CompositeDisposable

internal class CategoryPresenter : BaseListPresenter<AstrologersContract.View, CategoryInteractor>(), AstrologersContract.Presenter<AstrologersContract.View> {

    override val screenType: ChatContext = ChatContext.AstrologerList

    lateinit var router: AstrologerCategoryRouterContract
    lateinit var keenOfferService: KeenPersonalOfferService
    lateinit var configHolder: CategoryDependencies
    lateinit var model: AstrologersFragment.Args
    /**
     * Number of active filters. Any value above zero adds a FilterRecyclerItem showing it, unless
     * the filter is a promo.
     */
    var filterCount = 0

    private var delayedRunnable: Runnable? = null
    private var mainHandler: Handler? = null

    override fun bindView(view: AstrologersContract.View, savedInstanceState: Bundle?) {
        super.bindView(view, savedInstanceState)
        val arguments = savedInstanceState
        val savedModel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("model", AstrologersFragment.Args::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable("model") as? AstrologersFragment.Args
            }
        }
        // A null Bundle, or one without "model", throws IllegalStateException here, so the screen
        // can't open without its args.
        model = savedModel ?: error("model must not be null")
        view.hideLoading()
        view.showMessage(model.title)

        // Each astrologer gets this presenter's action handler before it is added, so taps on its
        // item reach this presenter.
        model.astrologers.forEach { it.action = actionHandler }
        items.addAll(model.astrologers)
        showInitialItems()

        analytics.logEvent(AllAdvisorsOpen(model.category, model.place))
        view.showLoading()
        view.refresh()
        view.clearSelection()
        subscribeKeenOffer()

        // Only on first open, a reload of the statuses is posted after 800 ms. The handler and
        // runnable are kept so unbindView can cancel it.
        if (model.isFirstOpen) {
            val handler = Handler(Looper.getMainLooper())
            mainHandler = handler
            val runnable = Runnable { loadStatuses() }
            delayedRunnable = runnable
            handler.postDelayed(runnable, 800L)
        }
    }

    override fun showError(error: Throwable) {
        view?.showProgress()
        super.showError(error)
    }

    override fun onItemsChanged() {
        view?.showProgress()
        if (items.isEmpty()) {
            view?.let {
                // Only a filter whose isPromo is null enables the action on the empty view.
                val noErrorMessage = filterParams.isPromo == null
                val title = context.getString(filterParams.getEmptyViewTitle())
                it.setActionEnabled(title, noErrorMessage)
            }
        } else {
            view?.showError()
        }
    }

    override fun reload() {
        loadStatuses()
    }

    fun loadStatuses() {
        // Statuses are requested only for the unfiltered list, where both filter and status are
        // null.
        val needLoadStatuses = filterParams.let { it.filter == null && it.status == null }

        // Falls back to a plain refresh when statuses can't be requested
        if (needLoadStatuses && model.astrologers.isNotEmpty()) {
            // Statuses are matched by astrologer id, and astrologers missing from the response
            // keep their old status. The status is converted by enum name, so that name must exist
            // in AstrologerStatus, because valueOf throws for any other name.
            val request = interactor.fetchPayments(items.map { it.astrologerId }) { statuses ->
                items.forEach { astrologer ->
                    statuses.find { astrologer.astrologerId == it.id }?.let { astrologer.status = AstrologerStatus.valueOf(it.status.name) }
                }
                refresh(data = items, loadStatuses = true)
            }
            // A non-null request means its callback will do the refresh, so the plain refresh
            // below is skipped.
            if (request != null) return
        }

        refresh(loadStatuses = true)
    }

    override fun onResume() {
        super.onResume()

        val subscription = StickyEventBus.rxSubject.ofType(DashboardOfferDeals::class.java).subscribe {
            disposables?.add(interactor.clearDashboardOfferDeal())
            subscribeKeenOffer()
            loadStatuses()
            analytics.logEvent(AllAdvisorsOpen(model.category, model.place))
        }
        // The subscription is kept in the bus's map under this presenter. getOrPut creates the
        // CompositeDisposable only on the first resume, and later resumes add to the same one.
        StickyEventBus.stickyEventsMap.getOrPut(this) { CompositeDisposable() }.add(subscription)

        val loadSubscription = interactor.onLoadComplete { loadStatuses() }
        // disposables is nullable; when it is null, these subscriptions are not kept anywhere.
        disposables?.add(loadSubscription)
        val changeSubscription = interactor.onChange { loadStatuses() }
        disposables?.add(changeSubscription)
    }

    override fun getCurrentItems(): List<ChatComponent> {
        // isPromo != true lets both null and false through. For example, filterCount 2 with
        // isPromo null gives FilterRecyclerItem(2), while isPromo true gives no header.
        val header = if (filterCount > 0 && filterParams.isPromo != true) {
            FilterRecyclerItem(filterCount)
        } else {
            null
        }

        val footer = if (configHolder.local.isFaqBannersEnabled) {
            configHolder.surveyFaq.map(false, itemClickListener)
        } else {
            null
        }

        // Header and footer follow the items in that order, and either one is dropped when null.
        return items + listOfNotNull(header, footer)
    }

    /**
     * A BannerAction.Failure is logged as a FAQ banner scroll and any other action as a click.
     * Both are tagged with the category place and the survey segmentation group.
     */
    private val itemClickListener: (BannerAction) -> Unit = { place ->
        if (place is BannerAction.Failure) {
            val event = FaqBannersScroll(
                banner = place.banner,
                place = BannerPlace.Category,
                segment = configHolder.surveyFaq.segmentationGroup
            )
            analytics.logEvent(event)
        } else {
            val event = FaqBannersClick(
                banner = place.banner,
                place = BannerPlace.Category,
                segment = configHolder.surveyFaq.segmentationGroup
            )
            analytics.logEvent(event)
        }
    }

    fun subscribeKeenOffer() {
        // The offer is requested only when the flag is on and the view is a Fragment, since
        // openScreen needs the fragment.
        if (!configHolder.local.isLikeKeenEnabled) return
        (view as? Fragment)?.let {
            keenOfferService.openScreen(
                fragment = it,
                context = AddContextSource.PinnedIntroOffer.PinnedIntroContext.Category,
                place = IntroOfferPlace.AstrologersCategory,
                onLoaded = { offer ->
                    if (offer == null) {
                        view?.showEmpty()
                    } else {
                        view?.showItems(offer)
                    }
                }
            )
        }
    }

    override fun onStop() {
        // Leaving the screen cancels the router flow, while a back press confirms it and posts
        // CategoryClosedEvent on the bus.
        router.onCancel()
        analytics.logEvent(ChatAstrologersScreenOpenFilterTap(FilterContext.Button))
    }

    override fun onBackPressed() {
        router.onConfirm()
        StickyEventBus.postEvent(CategoryClosedEvent)
    }

    override fun unbindView() {
        view = null
        astrologerActionManager.destroy()
        // Without this, loadStatuses could still fire up to 800 ms after unbind, when the view is
        // already null.
        delayedRunnable?.let { mainHandler?.removeCallbacks(it) }
    }
}

/*
 * Drives a paged list of astrologers: each page from the interactor is merged onto the items
 * already held, deduplicated by id, enriched with remote offer cards and handed to the view
 * through the pagination manager. bindView must run first, since it stores the view and wires the
 * pager to fetch later pages. Between onResume and onPause, chat and balance updates refresh
 * online status while the free-minutes offer is active. Subclasses supply the screen type, the
 * components shown and a hook that runs after each successful load.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.common.model.astrologer.Astrologer
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseListPresenter<View : AstrologerListView, Interactor : ListInteractor> : AstrologerListPresenter<View> {

    /**
     * All lateinit fields must be assigned before bindView or onResume, because reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var analytics: AnalyticsService
    lateinit var config: MenuRepository
    lateinit var astrologerActionManager: AstrologerActionManager
    lateinit var paginationManager: PaginationManager

    lateinit var interactor: Interactor

    protected var view: View? = null
    /**
     * Non-null only between onResume and onPause. Subscriptions started outside that window are
     * not tracked here and can be reached only through loadPage's return value.
     */
    protected var disposables: CompositeDisposable? = null
    /**
     * Pagination metadata from the last successful load. While it is null, showItems and
     * showInitialItems bypass the pagination manager.
     */
    private var meta: PaginationMeta? = null
    var items: MutableList<Astrologer> = ArrayList()
        private set
    val filterParams = AstrologersFilterParams()
    /**
     * In this class, cards are read only after a page loads, so a new value takes effect with the
     * next load.
     */
    var cards: List<AstrologerOffer> = ArrayList()
    val actionHandler: (ScreenAction) -> Unit = { action ->
        astrologerActionManager.showPurchase(action, screenType)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        this.view = view
        // The lambda reads the items property when the pager fires, so each further page is merged
        // onto whatever list is current at that moment.
        paginationManager.setAction { loadPage(it, items, false) }
        view.setupRetry()
        view.setupRecyclerView()
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * Always reloads page 1. data items stay ahead of loaded ones, and loadStatuses=true shows the
     * loading indicator first.
     */
    fun refresh(loadStatuses: Boolean = false, data: List<Astrologer> = emptyList(), replaceWithNew: Boolean = false) {
        if (loadStatuses) this.view?.showLoading()
        loadPage(1, data, replaceWithNew)
    }

    override fun onRefresh() {
        refresh(loadStatuses = true)
    }

    override fun reload() {
        refresh(replaceWithNew = true)
    }

    override fun onResume() {
        // Both update subscriptions live only until the next onPause, which disposes this
        // container and drops it.
        disposables = CompositeDisposable()
        val chatUpdates = interactor.observeChatUpdates {
            if (config.freeMinutesOfferConfig().isFreeMinutesOfferActive()) {
                items.updateOnlineStatus(it)
                showItems()
            }
        }
        disposables?.add(chatUpdates)
        val balanceUpdates = interactor.observeBalance { balance ->
            if (config.freeMinutesOfferConfig().isFreeMinutesOfferActive()) {
                items.updateOnlineStatus(balance)
                showItems()
            }
        }
        disposables?.add(balanceUpdates)
    }

    final override fun onPause() {
        StickyEventBus.completeSticky(this)
        disposables?.dispose()
        disposables = null
    }

    fun loadPage(
        page: Int,
        items: List<Astrologer>,
        replaceWithNew: Boolean
    ): Disposable {
        val subscription = interactor
            .loadAstrologers(
                AstrologersRequest(
                    page = page,
                    isFavouriteFilter = filterParams.isFavourite,
                    filter = filterParams.filter,
                    status = filterParams.status,
                    isPromo = filterParams.isPromo,
                    perPage = 10,
                    sort = "status_active_livechats_rand",
                ),
                { result ->
                    // Only the first page without forced replacement sets the list, anything else updates it
                    val isUpdate = page != 1 || replaceWithNew
                    val introOffer = interactor.getIntroOffer()
                    val loaded = result.experts.map {
                        it.mapAstrologerOffer(
                            config.getPromoEnable(),
                            introOffer,
                            actionHandler
                        )
                    }
                    // Passed items come first and distinctBy keeps the first occurrence, so they
                    // win on duplicate ids: data [A(id 1)] plus loaded [A'(id 1), B(id 2)] gives
                    // [A, B]. Mapped offers that are not Astrologer are dropped.
                    this@BaseListPresenter.items = items
                        .asSequence()
                        .plus(loaded)
                        .distinctBy { it.id }
                        .filterIsInstance<Astrologer>()
                        .toMutableList()
                    this@BaseListPresenter.items.mergeRemoteOffers(cards)
                    if (config.freeMinutesOfferConfig().isFreeMinutesOfferActive()) {
                        this@BaseListPresenter.items.updateOnlineStatus(interactor.getBalance())
                    }
                    meta = result.pagination
                    // The hook runs after items and meta are updated, but before the view sees
                    // them.
                    onItemsChanged()
                    if (isUpdate) {
                        showItems()
                    } else {
                        showInitialItems()
                    }
                    view?.hideLoading()
                },
                {
                    showError(it)
                }
            )
        disposables?.add(subscription)
        return subscription
    }

    open fun showError(error: Throwable) {
        view?.hideLoading()
        error.message
        // IO failures are reported as no internet and anything else as unknown. An empty list gets
        // a full-screen error, while a non-empty one keeps its content and shows only a toast.
        when (error) {
            is IOException -> {
                if (items.isEmpty()) {
                    view?.showError(ErrorKind.INTERNET)
                } else if (items.isNotEmpty()) {
                    view?.showToast(context.getString(R.string.errors_no_internet))
                }
            }

            else -> {
                if (items.isEmpty()) {
                    view?.showError(ErrorKind.UNKNOWN)
                } else if (items.isNotEmpty()) {
                    view?.showToast(context.getString(R.string.errors_error_occurred))
                }
            }
        }
    }

    fun showItems() {
        val newItems = getCurrentItems()
        // Once metadata exists, the pager delivers the list, and the return skips the direct
        // setItems below.
        meta?.let { meta ->
            paginationManager.request(PaginationRequest(newItems, meta.toPageMeta()) { view?.setItems(it) })
            return
        }
        view?.setItems(newItems)
    }

    /**
     * Takes the same steps as showItems; loadPage calls it only for page 1 without forced
     * replacement.
     */
    fun showInitialItems() {
        val newItems = getCurrentItems()
        meta?.let { meta ->
            paginationManager.request(PaginationRequest(newItems, meta.toPageMeta()) { view?.setItems(it) })
            return
        }
        view?.setItems(newItems)
    }

    /** The pager reads only the page numbers; an astrologers page keeps no item range. */

    /** Where the cards' taps come from, for the action manager and analytics. */
    abstract val screenType: ChatContext

    abstract fun getCurrentItems(): List<ChatComponent>

    abstract fun onItemsChanged()
}

/*
 * Runs a paged feed of posts. bindView registers the presenter with the interactor, and refresh
 * asks it for pages using the stored sort, the favorite tags and the locale; results come back
 * through showResult, showError and onFailure. Loaded pages are kept in items and extra posts in
 * newItems, and shownItems joins the two with a pagination row while a next-page token remains.
 * Bus subscriptions made in onStart patch like and comment counts, add or remove posts and open
 * screens; onStop releases them. Requests go into subscriptions, which exists only between
 * onResume and onPause, so outside that window their disposables are not kept.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remotedata.NebulatalkPostOpen
import genesis.nebula.module.activity.MainActivity
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class NebulatalkFeedPresenter : NebulatalkFeedPresenterContract<FilterView>, NebulatalkFeedResultListener {
    private var view: FilterView? = null

    /**
     * Built once and reused: each time it is appended to the list, its load-more callback asks for
     * the next page, without a reset and without the loading indicator.
     */
    private val pagination by lazy { PaginationLoaderItem(LoadMoreItem { refresh(isReset = false, withLoad = false) }) }

    private var subscriptions: CompositeDisposable? = null
    /**
     * Cursor for the next page, taken from the page section's title in showResult. A reset ignores
     * it, and a null value drops the pagination row from shownItems.
     */
    private var nextPageToken: String? = null
    /**
     * Last locale id seen. showText compares against it to decide whether to reload.
     */
    private var language: String? = null

    private var sortOptions: List<ReviewFilter> = emptyList()
    private var items = ArrayList<NebulatalkPost>()
    /**
     * Posts shown after the loaded pages: the optional result section replaces this list
     * wholesale, and posts created during the session are put at its front.
     */
    private var newItems = ArrayList<NebulatalkPost>()

    lateinit var interactor: ApiRepository

    lateinit var analyticsService: AnalyticsService

    lateinit var shareDataManager: ShareLauncher

    lateinit var context: MainActivity

    lateinit var router: NebulatalkFeedScreenRouter

    override fun showSubtitle(uuid: String) {
        removePost(uuid)
    }

    /**
     * Rebuilds the lists from a page response: the result section, when present, replaces
     * newItems; the page items replace items on a reset or are appended otherwise. For example, a
     * reset with 3 page posts, 1 result post and a non-null token gives 3 + 1 + pagination = 5
     * rows. showCount gets 0 on a reset, and then the position of betId if found.
     */
    override fun showResult(
        isReset: Boolean,
        betId: String?,
        paymentRequest: ItemsSection,
        result: ItemsSection?
    ) {
        view?.hideRefreshing()
        view?.hideLoading()
        if (result != null) {
            newItems = result.items.map { NebulatalkPostItemMapper.toPost(it, ::handleAction) }
                .toCollection(ArrayList())
        }

        val items = paymentRequest.items.map { NebulatalkPostItemMapper.toPost(it, ::handleAction) }
        if (isReset) {
            this.items = items.toCollection(ArrayList())
        } else {
            this.items.addAll(items)
        }
        this.nextPageToken = paymentRequest.title
        // True only for a reset that left no posts at all. An empty extra page never switches the
        // view into that state.
        view?.setLoading((this.items + newItems).isEmpty() && isReset)
        val list = shownItems()
        view?.showItems(list)
        if (isReset) {
            view?.showCount(0)
        }
        if (betId != null) {
            // Positions are counted in the joined list. The pagination row is not a
            // NebulatalkPost, so the safe cast yields null and it never matches.
            val index = list.indexOfFirst { (it as? NebulatalkPost)?.uuid == betId }
            if (index >= 0) view?.showCount(index)
        }
    }

    override fun onInitialized() {
        router.showEmptyState()
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // Always restarts from the first page; isRefreshing only decides whether the loading
        // indicator is shown.
        refresh(isReset = true, withLoad = isRefreshing, betId = null)
    }

    override fun onRetry() {
        router.showLoading()
        analyticsService.logEvent(NebulatalkEvent.Nebutalk3FilterTap)
    }

    override fun bindView(view: FilterView, savedState: Bundle?) {
        this.view = view

        interactor.attach(this)
        language = interactor.getId()
        // Falls back to MostRecent when no sort is stored, so exactly one chip is marked selected
        // only if FeedSort ids are distinct.
        val sort = interactor.getToken() ?: FeedSort.MostRecent.id
        sortOptions = FeedSort.values().map { feedSort ->
            ReviewFilter(
                id = feedSort.id,
                title = feedSort.getTitle(context),
                selected = feedSort.id == sort,
                onClick = { onSortSelected(feedSort.id) }
            )
        }

        view.apply {
            setupToolbarClick()
            showEmpty()
            initTags()
            showCategories(sortOptions)
            setupIconClick()
            setupScrollTopClick()
            setupRetry()
            setupRefresh()
        }
        updateFilterIcon()
    }

    /**
     * Connection failures and other errors pick different texts. On a reset the whole view shows
     * an error state; while paging only a message appears and the posts already shown stay.
     */
    override fun showError(error: Throwable, isReset: Boolean) {
        view?.hideLoading()
        if (error is IOException) {
            if (isReset) {
                view?.showError(ErrorKind.INTERNET)
            } else {
                view?.showMessage(context.getString(R.string.alert_internetError_title))
            }
        } else {
            if (isReset) {
                view?.showError(ErrorKind.UNKNOWN)
            } else {
                view?.showMessage(context.getString(R.string.alert_unexpectedError_title))
            }
        }
        error.message
    }

    override fun onPause() {
        // Disposing cancels every request and settings call added since onResume; the null makes
        // later adds no-ops until onResume runs again.
        subscriptions?.dispose()
        subscriptions = null
    }

    override fun onResume() {
        subscriptions = CompositeDisposable().apply {
            add(interactor.getSettings())
        }
    }

    override fun onStart() {
        StickyEventBus.rxSubject.ofType(PostRefreshEvent::class.java).subscribe {
            (items + newItems).forEachIndexed { index, item ->
                if (item.uuid == it.postId) {
                    with(item.meta) {
                        val commentCount = commentCount + it.newCommentCount
                        // Clamped at zero: a count of 1 with a delta of -2 gives -1, which is
                        // stored as 0.
                        this.commentCount = if (commentCount < 0) 0 else commentCount
                        view?.updateItem(index, NebulatalkPostPayload(commentCount = this.commentCount))
                    }
                    return@subscribe
                }
            }
        }.addDisposable()

        StickyEventBus.rxSubject.ofType(UuidWithFlag::class.java).subscribe {
            (items + newItems).forEachIndexed { index, item ->
                if (item.uuid == it.uuid) {
                    with(item.meta) {
                        isLiked = it.flag
                        if (it.flag) {
                            likeCount += 1
                        } else {
                            // An unlike never takes likeCount below zero, but a like always adds
                            // one, even if the post was already liked.
                            if (likeCount > 0) likeCount--
                        }
                        view?.updateItem(index, NebulatalkPostPayload(isLiked = it.flag, likeCount = likeCount))
                    }
                    return@subscribe
                }
            }
        }.addDisposable()

        StickyEventBus.rxSubject.ofType(UuidHolder::class.java).subscribe {
            removePost(it.uuid)
        }.addDisposable()

        StickyEventBus.rxSubject.ofType(NebulatalkPostCreatedEvent::class.java).subscribe {
            val post = it.module
            post.action = ::handleAction
            // The created post goes to the front of newItems, which still sits after all loaded
            // items. showCount then gets position 0, the first row of the joined list.
            newItems.add(0, post)
            view?.showItems(shownItems())
            view?.showCount(0)
        }.addDisposable()

        StickyEventBus.rxSubject.ofType(NebulatalkPostOpen::class.java).subscribe {
            router.showError(it.postId)
        }.addDisposable()

        // A burst of DebouncedRefresh events arriving less than 1000 ms apart causes a single
        // reset reload, 1000 ms after the last one, on the main thread. It is stored in
        // EventBus.subscribers under this presenter and released by EventBus.unsubscribe in
        // onStop.
        val refreshDisposable = EventBus.bus.ofType(DebouncedRefresh::class.java)
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refresh(isReset = true, withLoad = false, betId = null)
            }
        EventBus.subscribers.getOrPut(this) { CompositeDisposable() }.add(refreshDisposable)

        // Sticky events are cleared once handled so they are not delivered again
        StickyEventBus.relaySubject.ofType(OpenPostEvent::class.java).filter { event: Any -> event != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                router.showError(it.uuid)
                StickyEventBus.postRelayEvent(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
            .addDisposable()
        StickyEventBus.relaySubject.ofType(UserHolder::class.java).filter { event: Any -> event != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                router.showFilter(it.user)
                StickyEventBus.postRelayEvent(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
            .addDisposable()

        // Saved tags change both the filter icon and the query, so the feed reloads from its top
        // with the indicator.
        StickyEventBus.rxSubject.ofType(FeedTagsSavedEvent::class.java).subscribe {
            updateFilterIcon()
            refresh(isReset = true, withLoad = true, betId = null)
        }.addDisposable()
    }

    private fun updateFilterIcon() {
        // A null or empty favorite list shows the plain icon; any saved tag shows the applied one.
        val icon = if (interactor.getFavoriteIds().isNullOrEmpty()) R.drawable.ic_filter else R.drawable.ic_filter_applied
        view?.selectPosition(icon)
    }

    /**
     * Collects bus subscriptions under this presenter in stickyEventsMap;
     * StickyEventBus.completeSticky(this) in onStop is the call that releases them.
     */
    private fun Disposable.addDisposable() {
        StickyEventBus.stickyEventsMap.getOrPut(this@NebulatalkFeedPresenter) { CompositeDisposable() }.add(this)
    }

    /**
     * Given to the mapper for every post and to each created post, so taps on any row reach this
     * one dispatcher.
     */
    private fun handleAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.MemberUpdated -> {
                router.showFilter(action.member)
            }

            is ProfileAction.Accepted -> {
                action.item?.let { router.showError(it.uuid) }
            }

            is ProfileAction.Rejected -> {
                val post = action.item ?: return
                val title: String? = post.title
                // Takes the first text block and the first path block. Either is null when the
                // post has no block of that kind, and the share still goes out.
                val text: String? = post.blocks.filterIsInstance<Source.ValueSource>().firstOrNull()?.value
                val imageUrl: Uri? = post.blocks.filterIsInstance<Source.PathSource>().firstOrNull()?.let {
                    Uri.parse(it.path)
                }
                val parameters = mutableMapOf(
                    "page" to "NEBULATALK_FEED".lowercase(Locale.ROOT),
                    "event_type" to "posted",
                    "feed_id" to post.uuid
                )
                val shareData = SharePayload(
                    title,
                    text,
                    imageUrl,
                    parameters = parameters,
                    source = SharingEvent.SharingSource.NebulatalkSource(postId = post.uuid)
                )
                shareDataManager.shareData(shareData, null)
                analyticsService.logEvent(SharingEvent.SharingTapEvent(SharingEvent.SharingSource.NebulatalkSource()))
            }

            is ProfileAction.ToggleOff -> {
                val uuid = action.uuid
                // The toggle request is added to subscriptions; enabled only picks which of the
                // two events is logged.
                subscriptions?.add(interactor.fetchProfile(uuid))
                when(action.enabled) {
                    true -> analyticsService.logEvent(NebulatalkEvent.Nebutalk3PostLikeTap(uuid))
                    false -> analyticsService.logEvent(NebulatalkEvent.Nebutalk3PostDislikeTap(uuid))
                }
            }

            // A tap on the post itself opens nothing in the feed.
            is ProfileAction.Removed -> Unit

            is ProfileAction.ToggleOn -> {
                val uuid = action.uuid
                // enabled chooses a delete dialog, otherwise a report dialog. The request is added
                // only when the user confirms, so a confirmation after onPause keeps no
                // disposable.
                if (action.enabled) {
                    router.showAstrologers(ConfirmationDialogModel(
                        title = context.getString(R.string.nebulatalk_delete_post),
                        hint = context.getString(R.string.alert_action_delete),
                        tag = context.getString(R.string.alert_action_cancel),
                        colorStyle = ButtonTheme.Red,
                        onSelected = { subscriptions?.add(interactor.fetchSummary(uuid)) }
                    ))
                } else {
                    router.showAstrologers(ConfirmationDialogModel(
                        title = context.getString(R.string.alert_action_report),
                        hint = context.getString(R.string.alert_action_reportButton),
                        tag = context.getString(R.string.alert_action_cancel),
                        onSelected = { subscriptions?.add(interactor.fetchReport(uuid)) }
                    ))
                }
            }
        }
    }

    override fun onStop() {
        StickyEventBus.completeSticky(this)
        EventBus.unsubscribe(this)
    }

    /**
     * Failures of post actions never replace the feed; they only show a message, split by
     * connection error or not.
     */
    override fun onFailure(error: Throwable) {
        if (error is IOException) {
            view?.showMessage(context.getString(R.string.alert_internetError_title))
        } else {
            view?.showMessage(context.getString(R.string.alert_unexpectedError_title))
        }
        error.message
    }

    /**
     * A new locale reloads from the top without the indicator; the same locale reloads with the
     * indicator only when no page is loaded; otherwise nothing happens.
     */
    override fun showText(language: String) {
        when {
            this.language != language -> {
                this.language = language
                refresh(isReset = true, withLoad = false)
            }
            items.isEmpty() -> {
                refresh(isReset = true)
            }
        }
    }

    /**
     * Sort, tags and locale are read again from the interactor on every call, not from the
     * language field. A reset sends a null cursor; paging sends nextPageToken, for example "p2".
     * Tags default to an empty list, and the sort defaults to MostRecent.
     */
    private fun refresh(isReset: Boolean = false, withLoad: Boolean = true, betId: String? = null) {
        if (withLoad) {
            view?.showLoading()
            // The empty state is cleared before the indicator is shown, so the two do not appear
            // together.
            view?.setLoading(false)
        }

        val token = interactor.getToken() ?: FeedSort.MostRecent.id
        val cursor = if (isReset) null else nextPageToken
        val searchParams = SearchParams(query = cursor, tags = interactor.getFavoriteIds() ?: emptyList(), sort = token, locale = interactor.getId())
        subscriptions?.add(interactor.requestPayment(isReset, withLoad, betId, searchParams))
    }

    override fun unbindView() {
        this.view = null
        // This clears the registration made with attach(this) in bindView.
        interactor.attach(null)
    }

    /**
     * The posts, then the new ones, then the pagination row while a next page is left.
     */
    private fun shownItems(): List<NebulatalkListItem> =
        if (nextPageToken == null) items + newItems else items + newItems + pagination

    fun removePost(uuid: String?) {
        // Only the first match in each list is removed. An unknown uuid removes nothing, but the
        // list is still pushed to the view again.
        items.firstOrNull { it.uuid == uuid }?.let {
            items.remove(it)
        }
        newItems.firstOrNull { it.uuid == uuid }?.let {
            newItems.remove(it)
        }
        view?.showItems(shownItems())
    }

    /**
     * A sort chip stores the new order, moves the check to it and reloads the feed from its top.
     */
    private fun onSortSelected(id: String) {
        interactor.setName(id)
        // Every chip is updated, so the one that was checked before is unchecked.
        sortOptions.forEach { it.selected = it.id == id }
        view?.showCategories(sortOptions)
        analyticsService.logEvent(NebulatalkEvent.Nebutalk3SortingOptionTap(id))
        refresh(isReset = true)
    }

    /**
     * Marker type that the debounced subscription in onStart listens for on EventBus.bus.
     */
    object DebouncedRefresh
}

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

class NebulatalkFeedPresenter : LifecycleView<FilterView>, ResultView {
    private var view: FilterView? = null

    private val pagination by lazy { PaginationLoaderItem(ActionWrapper(ReloadAction(this))) }

    private var subscriptions: CompositeDisposable? = null
    private var nextPageToken: String? = null
    private var language: String? = null

    private var sortOptions: List<ReviewFilter> = emptyList()
    private var items = ArrayList<NebulatalkPost>()
    private var newItems = ArrayList<NebulatalkPost>()

    lateinit var interactor: ApiRepository

    lateinit var analyticsService: AnalyticsService

    lateinit var shareDataManager: ShareLauncher

    lateinit var context: MainActivity

    lateinit var router: HoroscopeView

    override fun showSubtitle(uuid: String) {
        removePost(uuid)
    }

    override fun showResult(
        isReset: Boolean,
        betId: String?,
        paymentRequest: ItemsSection<InputReviewModel>,
        result: ItemsSection<InputReviewModel>?
    ) {
        view?.stopRefreshing()
        view?.hideProgress()
        if (result != null) {
            // newItems is replaced only when a second section arrives. Otherwise posts added
            // locally since the last load are kept.
            newItems = result.items.map { NebulatalkPostMapper.toPost(it, ::handleAction) }
                .toCollection(ArrayList())
        }

        val items = paymentRequest.items.map { NebulatalkPostMapper.toPost(it, ::handleAction) }
        if (isReset) {
            this.items = items.toCollection(ArrayList())
        } else {
            this.items.addAll(items)
        }
        // The section title acts as the next-page token. When it is null, the pagination row is
        // left off the list below.
        this.nextPageToken = paymentRequest.title
        // The empty state is shown only for a reset that returned nothing. Paging that adds
        // nothing leaves it hidden.
        view?.setLoading((this.items + newItems).isEmpty() && isReset)
        val list = if (nextPageToken == null) {
            this.items + newItems
        } else {
            this.items + newItems + pagination
        }
        view?.showItems(list)
        // A reset scrolls to the top first, so a found betId position below overrides it.
        if (isReset) {
            view?.showCount(0)
        }
        if (betId != null) {
            // The index is into the shown list. Posts come first, so a matched post's index is
            // never shifted by the pagination row.
            val index = list.indexOfFirst { (it as? NebulatalkPost)?.uuid == betId }
            if (index >= 0) view?.showCount(index)
        }
    }

    override fun onInitialized() {
        router.showEmptyState()
    }

    override fun onRetry() {
        router.showLoading()
        analyticsService.logEvent(AnalyticsEvent.Nebutalk3FilterTap)
    }

    override fun onViewAttached(view: FilterView, savedState: Bundle?) {
        this.view = view

        interactor.requestSettings(this)
        language = interactor.getId()
        // No stored sort means most-recent is checked. This is the same fallback refresh uses.
        val sort = interactor.getToken() ?: FeedSort.MostRecent.id
        sortOptions = FeedSort.values().map { feedSort ->
            ReviewFilter(
                id = feedSort.id,
                title = feedSort.getTitle(context),
                checked = feedSort.id == sort,
                onClick = SortOptionClickListener(this)
            )
        }

        view.apply {
            clearSelection()
            showEmpty()
            setupList()
            showCategories(sortOptions)
            hideEmpty()
            showProgress()
            setupContent()
            setupRefresh()
        }
        // This runs after view is assigned, so the icon update reaches the view.
        updateFilterIcon()
    }

    /**
     * A failed reset replaces the content with an error screen. A failed page load shows only a
     * message, so posts already loaded stay visible.
     */
    override fun showError(error: Throwable, isReset: Boolean) {
        view?.hideProgress()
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
        subscriptions?.dispose()
        subscriptions = null
    }

    override fun onResume() {
        subscriptions = CompositeDisposable().apply {
            add(interactor.subscribeUpdates())
        }
    }

    override fun onStart() {
        StickyEventBus.eventSubject.ofType(CommentCountEvent::class.java).subscribe {
            (items + newItems).forEachIndexed { index, item ->
                if (item.uuid == it.uuid) {
                    with(item.meta) {
                        val commentCount = commentCount + it.delta
                        // The count is clamped at zero. For example, a count of 1 with a delta of
                        // -3 becomes 0.
                        this.commentCount = if (commentCount < 0) 0 else commentCount
                        view?.updateItem(index, ItemChange(commentCount = this.commentCount))
                    }
                    return@subscribe
                }
            }
        }.addDisposable()

        StickyEventBus.eventSubject.ofType(UuidWithFlag::class.java).subscribe {
            (items + newItems).forEachIndexed { index, item ->
                if (item.uuid == it.uuid) {
                    with(item.meta) {
                        isLiked = it.isLiked
                        if (it.isLiked) {
                            likeCount += 1
                        } else {
                            // A like count already at 0 is not decremented further.
                            if (likeCount > 0) likeCount--
                        }
                        view?.updateItem(index, ItemChange(isLiked = it.isLiked, likeCount = likeCount))
                    }
                    return@subscribe
                }
            }
        }.addDisposable()

        StickyEventBus.eventSubject.ofType(UuidHolder::class.java).subscribe {
            removePost(it.uuid)
        }.addDisposable()

        StickyEventBus.eventSubject.ofType(ModuleHolder::class.java).subscribe {
            val post = it.post
            post.action = PostActionHandler(this)
            newItems.add(0, post)
            view?.showItems(items + newItems + pagination)
            view?.showCount(0)
        }.addDisposable()

        StickyEventBus.eventSubject.ofType(NebulatalkPostOpen::class.java).subscribe {
            router.showError(it.postId)
        }.addDisposable()

        // Bursts of refresh requests within one second collapse into a single reset. The result is
        // observed on the main thread because it touches the view.
        val refreshDisposable = EventBus.bus.ofType(DebouncedRefresh::class.java)
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refresh(isReset = true, withLoad = false, betId = null)
            }
        // This is keyed by the presenter so that EventBus.unsubscribe(this) in onStop can release
        // it.
        EventBus.subscribers.getOrPut(this) { CompositeDisposable() }.add(refreshDisposable)

        // Sticky events are cleared once handled so they are not delivered again
        StickyEventBus.eventRelay.ofType(OpenPostEvent::class.java).filter { event: Any -> event != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                router.showError(it.uuid)
                StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
            .addDisposable()
        StickyEventBus.eventRelay.ofType(UserHolder::class.java).filter { event: Any -> event != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                router.showFilter(it.user)
                StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
            .addDisposable()

        StickyEventBus.eventSubject.ofType(FeedTagsSavedEvent::class.java).subscribe {
            updateFilterIcon()
            refresh(isReset = true, withLoad = true, betId = null)
        }.addDisposable()
    }

    private fun updateFilterIcon() {
        // The applied-filter icon is shown only when at least one favourite ID is stored.
        val icon = if (interactor.getFavoriteIds().isNullOrEmpty()) R.drawable.ic_filter else R.drawable.ic_filter_applied
        view?.selectPosition(icon)
    }

    /**
     * All sticky subscriptions are grouped under this presenter, and onStop hands them to
     * StickyEventBus.removeSticky.
     */
    private fun Disposable.addDisposable() {
        StickyEventBus.stickyEvents.getOrPut(this@NebulatalkFeedPresenter) { CompositeDisposable() }.add(this)
    }

    private fun handleAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.MemberUpdated -> {
                router.showFilter(action.member)
            }

            is ProfileAction.Accepted -> {
                router.showError(action.item.uuid)
            }

            is ProfileAction.Rejected -> {
                // The share text comes from the first value block. The image comes from the first
                // path block, preferring its url over its path.
                val title: String? = action.item.title
                val text: String? = action.item.blocks.filterIsInstance<Source.ValueSource>().firstOrNull()?.value
                val imageUrl: Uri? = action.item.blocks.filterIsInstance<Source.PathSource>().firstOrNull()?.let {
                    Uri.parse(it.url ?: it.path)
                }
                val parameters = mutableMapOf(
                    "page" to "NEBULATALK_FEED".lowercase(Locale.ROOT),
                    "event_type" to "posted",
                    "feed_id" to action.item.uuid
                )
                val shareData = TextResource(
                    title,
                    text,
                    imageUrl,
                    parameters = parameters,
                    source = SharingSource.NebulatalkSource(action.item.uuid, 1)
                )
                shareDataManager.shareData(shareData, null)
                analyticsService.logEvent(SharingTapEvent(SharingSource.NebulatalkSource(null, 3)))
            }

            is ProfileAction.ToggleOff -> {
                val uuid = action.uuid
                // Between onPause and onResume, subscriptions is null, so this request is never
                // made.
                subscriptions?.add(interactor.fetchProfile(uuid))
                when(action.enabled) {
                    true -> analyticsService.logEvent(AnalyticsEvent.Nebutalk3PostLikeTap(uuid))
                    false -> analyticsService.logEvent(AnalyticsEvent.Nebutalk3PostDislikeTap(uuid))
                }
            }

            is ProfileAction.ToggleOn -> {
                val uuid = action.uuid
                // An enabled flag leads to the red delete confirmation. Otherwise the report
                // dialog is shown.
                if (action.enabled) {
                    router.showAstrologers(StyledTextItem(
                        title = context.getString(R.string.nebulatalk_delete_post),
                        hint = context.getString(R.string.alert_action_delete),
                        tag = context.getString(R.string.alert_action_cancel),
                        style = DialogButtonStyle.Red,
                        onSelected = DeletePostActionHandler(this, uuid)
                    ))
                } else {
                    router.showAstrologers(StyledTextItem(
                        title = context.getString(R.string.alert_action_report),
                        hint = context.getString(R.string.alert_action_reportButton),
                        tag = context.getString(R.string.alert_action_cancel),
                        onSelected = ReportPostActionHandler(this, uuid)
                    ))
                }
            }
        }
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
        EventBus.unsubscribe(this)
    }

    override fun showActionError(error: Throwable) {
        if (error is IOException) {
            view?.showMessage(context.getString(R.string.alert_internetError_title))
        } else {
            view?.showMessage(context.getString(R.string.alert_unexpectedError_title))
        }
        error.message
    }

    override fun showText(language: String) {
        when {
            // A language change reloads without the refresh spinner. With the same language, a
            // reload happens only if no posts are loaded, and it shows the spinner.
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
     * A null token falls back to the most-recent sort, and null favourite IDs become an empty
     * list. While paused, subscriptions is null, so the safe call skips the whole call, arguments
     * included, and no request is issued.
     */
    private fun refresh(isReset: Boolean = false, withLoad: Boolean = true, betId: String? = null) {
        if (withLoad) {
            view?.startRefreshing()
            view?.setLoading(false)
        }

        val token = interactor.getToken() ?: FeedSort.MostRecent.id
        val searchParams = SearchParams(value = betId, IDs = interactor.getFavoriteIds() ?: emptyList(), token = token, language = interactor.getId())
        subscriptions?.add(interactor.requestPayment(isReset, withLoad, null, searchParams))
    }

    override fun unbindView() {
        this.view = null
        // This clears the registration made with requestSettings(this) in onViewAttached.
        interactor.requestSettings(null)
    }

    fun removePost(uuid: String?) {
        items.firstOrNull { it.uuid == uuid }?.let {
            items.remove(it)
        }
        view?.showItems(items + newItems + pagination)
    }

    override fun setRefreshing(show: Boolean) {
        refresh(isReset = true, withLoad = show, betId = null)
    }

    object DebouncedRefresh
}

/*
 * Drives a replies screen for one parent comment. It restores the topic, post and parent ids and
 * asks the interactor to load replies, then turns the results that come back through showOptions,
 * showError and showFailure into a flat item list for the view. Every rebuild orders the list as
 * replyItems, then the top comment, then a count header, and adds a loader item while a next-page
 * cursor exists. Event-bus subscriptions opened in onStart either add new replies or switch to
 * another parent, and taps on items come back through ReplyActionHandler into handleAction, which
 * opens dialogs, posts bus events and logs analytics.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remotedata.CommentReplies
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable
import unnamed.NebulatalkEvent.*

class NebulatalkRepliesPresenter : RepliesPresenter<RepliesContract>, SessionCallback {

    lateinit var context: Context

    lateinit var interactor: NebulatalkRepliesInteractor

    lateinit var analyticsService: AnalyticsService

    lateinit var router: NebulatalkRepliesRouter

    // Null between unbindView and the next bindView; every view call uses ?., so callbacks that
    // arrive in that gap do nothing.
    private var view: RepliesContract? = null
    // Whether this is non-null is passed to the interactor as a flag, and most analytics events
    // are logged only when it is set.
    var topicId: String? = null
    private var postId: String? = null
    private var parentId: String? = null
    private var topItem: ReplyItem? = null
    // Next-page cursor from the last loaded page; while it is non-null, the shown list ends with
    // the loader item.
    var cursor: String? = null
    // Holds reply items only; the top comment and the count header are added on every rebuild and
    // never stored here.
    private var replyItems = arrayListOf<NebulatalkListItem>()
    private val lazyDecorator = lazy {
        PaginationLoaderItem(
            LoadMoreItem(RepliesNextPageAction(this))
        )
    }
    private val actionHandler = ReplyActionHandler(this)

    override fun bindView(view: RepliesContract, savedInstanceState: Bundle?) {
        this.view = view
        interactor.attachView(this)
        this.view?.setupToolbar()
        this.view?.setupList()
        this.view?.setupRefresh()
        this.view?.setupInput()

        // With no saved bundle all three ids become null, so the loadReplies call below returns
        // without requesting anything.
        topicId = savedInstanceState?.getString("topicId")
        postId = savedInstanceState?.getString("postId")
        parentId = savedInstanceState?.getString("parentId")

        loadReplies(
            showProgress = true,
            force = true,
            targetCommentId = savedInstanceState?.getString("targetCommentId")
        )

        StickyEventBus.postEvent(
            ProfileHolder(LocalizedMessage(topicId, postId, parentId, dismissible = false, action = null))
        )
    }

    override fun showOptions(
        isTop: Boolean,
        targetCommentId: String?,
        top: NebulatalkComment,
        replies: NebulatalkRepliesDTO
    ) {
        view?.hideErrorState()
        view?.hideLoading()

        topItem = ReplyItem(true, top, actionHandler)
        // The count is taken before the list changes: with 3 replies held and 2 arriving on a
        // non-top page, the header shows 5.
        val repliesCountHeaderItem = RepliesCountHeader(if (isTop) replies.replies.size else replyItems.size + replies.replies.size)
        if (isTop) {
            replyItems = ArrayList(replies.replies.map { reply ->
                ReplyItem(
                    false,
                    reply,
                    actionHandler
                )
            })
        } else {
            replyItems.addAll(replies.replies.map { reply ->
                ReplyItem(
                    false,
                    reply,
                    actionHandler
                )
            })
        }
        cursor = replies.nextHash
        // The order is replies, then top comment, then header; continuing the example gives 7
        // items, or 8 with the loader.
        val items = replyItems.plus(listOfNotNull<NebulatalkListItem>(topItem).plus(repliesCountHeaderItem))
        val itemsWithLoader = if (cursor != null) items.plus(lazyDecorator.value) else items
        view?.setItems(itemsWithLoader)

        // Scrolls only if some ReplyItem in the shown list, the top comment included, has that
        // comment id.
        targetCommentId?.let { id ->
            itemsWithLoader.indexOfFirstOrNull(ReplyIdMatcher(id))?.let { position ->
                view?.scrollTo(position)
            }
        }
    }

    override fun showFailure(throwable: Throwable) {
        when (throwable) {
            is IOException -> view?.showMessage(context.getString(R.string.alert_internetError_title))
            else -> view?.showMessage(context.getString(R.string.alert_unexpectedError_title))
        }
        throwable.message
    }

    // With force the whole screen switches to an error state of the matching kind; otherwise only
    // a message is shown over the current list.
    override fun showError(throwable: Throwable, force: Boolean) {
        view?.hideLoading()
        when (throwable) {
            is IOException -> {
                if (force) view?.showErrorState(ErrorKind.INTERNET) else view?.showMessage(
                    context.getString(
                        R.string.alert_internetError_title
                    )
                )
            }

            else -> {
                if (force) view?.showErrorState(ErrorKind.UNKNOWN) else view?.showMessage(context.getString(R.string.alert_unexpectedError_title))
            }
        }
        throwable.message
    }

    // Removes the first reply whose comment id matches and rebuilds the list with the smaller
    // count. It then relays a -1 count change for the top comment's id, if the top comment is
    // known.
    override fun showMessage(id: String) {
        replyItems.firstOrNull { (it as? ReplyItem)?.comment?.id == id }?.let { replyItems.remove(it) }
        val repliesCountHeaderItem = RepliesCountHeader(replyItems.size)
        val items = replyItems.plus(listOfNotNull<NebulatalkListItem>(topItem).plus(repliesCountHeaderItem))
        val itemsWithLoader = if (cursor != null) items.plus(lazyDecorator.value) else items
        view?.setItems(itemsWithLoader)
        topItem?.comment?.id?.let { StickyEventBus.postRelayEvent(LabeledCount(it, -1)) }
    }

    override fun load(force: Boolean) {
        loadReplies(true, force)
    }

    override fun onBack() {
        router.hideEmpty()
    }

    override fun onStart() {
        // A new comment from the bus goes to the front of the replies, the list scrolls to it, and
        // the top comment's count is relayed as +1.
        val modelSubscription = StickyEventBus.bus
            .ofType(ModelWithName::class.java)
            .subscribe(StickyEventBus.ActionConsumer { event: ModelWithName ->
                replyItems.add(0, ReplyItem(isDark = false, comment = event.model, actionHandler))
                val repliesCountHeaderItem = RepliesCountHeader(replyItems.size)
                val items = replyItems.plus(listOf<NebulatalkListItem?>(topItem).plus(repliesCountHeaderItem)).filterNotNull()
                val itemsWithLoader = if (cursor != null) items.plus(lazyDecorator.value) else items
                view?.setItems(itemsWithLoader)
                view?.scrollTo(0)
                topItem?.comment?.id?.let { StickyEventBus.postRelayEvent(LabeledCount(it, +1)) }
            })
        // Both subscriptions go into one CompositeDisposable kept under this presenter; getOrPut
        // creates it only once.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(modelSubscription)
        val repliesSubscription = StickyEventBus.bus
            .ofType(CommentReplies::class.java)
            .subscribe(StickyEventBus.ActionConsumer { replies: CommentReplies ->
                topicId = replies.topicId
                parentId = replies.parentId
                loadReplies(
                    showProgress = true,
                    force = true,
                    targetCommentId = replies.targetCommentId
                )
            })
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(repliesSubscription)
    }

    override fun onStop() {
        // Passes this presenter, which is the same key onStart files its subscriptions under.
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        view = null
    }

    // The cursor parameter is separate from the cursor field and defaults to null; this method
    // never reads the field.
    fun loadReplies(
        showProgress: Boolean = false,
        force: Boolean = true,
        cursor: String? = null,
        targetCommentId: String? = null
    ) {
        // Without a parent id there is nothing to request, so no loading indicator is shown
        // either.
        val id = parentId ?: return
        if (force) {
            view?.showLoading()
        }
        interactor.sendChatMessage(
            showProgress,
            force,
            targetCommentId,
            topicId != null,
            ChildRef(id, LocalizedString(cursor, targetCommentId, interactor.sessionToken.orEmpty()))
        )
    }

    // Delegates invocation to the private handleAction, so reply items can report taps without
    // access to it.
    private class ReplyActionHandler(
        private val presenter: NebulatalkRepliesPresenter
    ): (ChatEvent) -> Unit by presenter::handleAction

    private class ReplyIdMatcher(
        private val id: String
    ): (NebulatalkListItem) -> Boolean {
        override fun invoke(item: NebulatalkListItem): Boolean {
            return (item as? ReplyItem)?.comment?.id == id
        }
    }

    private fun handleAction(action: ChatEvent) {
        when (action) {
            is ChatEvent.Report2 -> {
                val id = action.id
                // When isReported is false, a red delete confirmation is offered; otherwise a
                // report confirmation is offered. Each dialog's handler receives the comment id.
                if (!action.isReported) {
                    val title = context.getString(R.string.nebulatalk_delete_post)
                    val subtitle = context.getString(R.string.alert_action_delete)
                    val tag = context.getString(R.string.alert_action_cancel)
                    router.showProducts(
                        ConfirmationDialogModel(
                            title = title,
                            hint = subtitle,
                            tag = tag,
                            colorStyle = ButtonTheme.Red,
                            onSelected = ChatEventHandler(this, id)
                        )
                    )
                    // The delete tap is logged only when a topic id is known, whereas the report
                    // tap below is always logged.
                    topicId?.let { topicId ->
                        analyticsService.logEvent(NebutalkCommentDeleteTap(topicId, id))
                    }
                } else {
                    val title = context.getString(R.string.alert_action_report)
                    val subtitle = context.getString(R.string.alert_action_reportButton)
                    val tag = context.getString(R.string.alert_action_cancel)
                    router.showProducts(
                        ConfirmationDialogModel(
                            title = title,
                            hint = subtitle,
                            tag = tag,
                            onSelected = SubmitResultHandler(this, id)
                        )
                    )
                    analyticsService.logEvent(NebutalkCommentReportTap)
                }
            }

            is ChatEvent.Reply -> {
                // Unlike the event posted from bindView, this one is dismissible and carries the
                // action's mention.
                StickyEventBus.postEvent(
                    ProfileHolder(
                        LocalizedMessage(
                            topicId,
                            postId,
                            parentId,
                            dismissible = true,
                            action = action.mention
                        )
                    )
                )
                topicId?.let { topicId ->
                    analyticsService.logEvent(NebutalkCommentAddTap(topicId, action.id))
                }
            }

            is ChatEvent.Like -> {
                // Relays IdentifiedFlag with the comment id and isLiked; isLiked also picks which
                // analytics event is logged, and that happens only with a known topic id.
                interactor.fetchAstrologerChats(action.id, topicId != null)
                val isLike = action.isLiked
                StickyEventBus.postRelayEvent(IdentifiedFlag(action.id, isLike))
                if (isLike) {
                    topicId?.let { topicId ->
                        analyticsService.logEvent(NebutalkCommentLikeTap(topicId, action.id))
                    }
                } else {
                    topicId?.let { topicId ->
                        analyticsService.logEvent(NebutalkCommentDislikeTap(topicId, action.id))
                    }
                }
            }

            is ChatEvent.MemberEvent -> router.showReport(action.member)
        }
    }
}

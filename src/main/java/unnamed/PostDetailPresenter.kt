/*
 * Drives the comment screen of one post. It loads the post and a page of its comments together,
 * keeps top-level comments with their loaded replies in memory, and flattens them into view rows
 * in refreshItems. Row and post actions return through eventHandler and postAction, which open
 * confirmation dialogs, send likes, load more replies or re-aim the comment field with
 * loadComments. addComment and removeComment adjust the post's comment count locally and post a
 * PostRefreshEvent on StickyEventBus. bindView must run first because it creates the request
 * container and reads postId, and unbindView disposes every pending request.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

class PostDetailPresenter : PostRepliesPresenterContract<PostRepliesView> {

    /**
     * These are set from outside before bindView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var nebulatalkUseCase: RepositoryWrapper
    lateinit var router: ChatScreen
    lateinit var shadowUserManager: BooleanObservable

    var view: PostRepliesView? = null
    /**
     * Exists only between bindView and unbindView. While it is null, each disposables?.add(...)
     * skips evaluating its argument, so the request is never subscribed.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Read from the saved bundle in bindView. While it is null, fetching, sending and input setup
     * do nothing.
     */
    var postId: String? = null
    /**
     * Post row from the last successful fetch. Its meta.commentCount feeds the count header and is
     * adjusted locally on add and remove.
     */
    var pagination: NebulatalkPost? = null
    /**
     * Top-level comments in display order. New ones go to index 0, and fetched pages are appended
     * or, on reset, replace the list.
     */
    var comments = ArrayList<NebulatalkComment>()
    /**
     * Cursor of the next comments page from the last fetch, or null when there is none. It decides
     * whether the load-more row is shown.
     */
    var pinnedCommentId: String? = null

    /**
     * Built once on first use, so every refresh reuses the same row. Tapping it fetches the page
     * at the stored cursor and appends it without showing progress.
     */
    val headerAdapter: kotlin.Lazy<PaginationLoaderItem> = lazy {
        PaginationLoaderItem(LoadMoreItem { fetchComments(showProgress = false, cursor = pinnedCommentId) })
    }

    /**
     * Dispatches row actions. Each comment gets it in addComment.
     */
    val eventHandler: (ReplyTarget) -> Unit = {
        when (it) {
            is ReplyTarget.Delete -> {
                // Own comments get the delete dialog, and others get the report dialog.
                when (it.isOwn) {
                    true -> router.showMessages(buildDeleteDialog(it.commentId, it.parentId))
                    false -> router.showMessages(buildReportDialog(it.commentId, isPost = false))
                }
            }

            is ReplyTarget.Thread -> {
                // Aims the comment field at this comment, with the flag set for the view.
                loadComments(it.commentId, true)
            }

            is ReplyTarget.Vote -> {
                // The vote is fire-and-forget with errors ignored. likeComment receives only the
                // id, and isLike only selects the analytics event.
                disposables?.add(nebulatalkUseCase.repository.likeComment(it.commentId).subscribe({}, {}))
                when (it.isLike) {
                    true -> analyticsService.logEvent(NebulatalkEvent.Nebutalk3CommentLikeTap)
                    false -> analyticsService.logEvent(NebulatalkEvent.Nebutalk3CommentDislikeTap)
                }
            }

            is ReplyTarget.Compose -> submitData(it.parentId, it.text)

            is ReplyTarget.Replies -> loadReplies(it.commentId, it.pageHash)

            is ReplyTarget.User -> router.showChatState(it.user)
        }
    }

    /**
     * The post's own actions: its menu, its like and a chat with its author.
     */
    private val postAction: (ProfileAction) -> Unit = { action ->
        when (action) {
            is ProfileAction.ToggleOn -> when (action.enabled) {
                // enabled picks deletion over reporting for the post.
                true -> router.showMessages(buildDeleteDialog(action.uuid, null, isPost = true))
                false -> router.showMessages(buildReportDialog(action.uuid, isPost = true))
            }
            is ProfileAction.ToggleOff -> {
                // The like is sent, announced with uuid and flag, and logged without waiting for
                // the request.
                disposables?.add(nebulatalkUseCase.repository.likePost(action.uuid).subscribe({}, {}))
                StickyEventBus.postEvent(UuidWithFlag(action.uuid, action.enabled))
                if (action.enabled) {
                    analyticsService.logEvent(NebulatalkEvent.Nebutalk3PostLikeTap(action.uuid))
                } else {
                    analyticsService.logEvent(NebulatalkEvent.Nebutalk3PostDislikeTap(action.uuid))
                }
            }
            is ProfileAction.MemberUpdated -> router.showChatState(action.member)
            else -> Unit
        }
    }

    /**
     * Inserts a comment the server returned, redraws, puts the comment field back on the post and
     * logs the tap. A reply whose parent is not a loaded top-level comment is dropped, and the
     * method returns with nothing redrawn.
     */
    fun addComment(chatComment: NebulatalkComment) {
        chatComment.action = eventHandler
        val parentId = chatComment.parentId
        var shownInThread = false
        if (parentId != null) {
            val parent = findComment(parentId) ?: return
            if (parent.replies == null) parent.replies = ArrayList()
            parent.replies?.add(0, chatComment)

            val meta = parent.meta
            // Subtracting -1 adds one, so 3 replies become 4.
            meta.repliesCount -= -1
            if (meta.repliesCount < 0) meta.repliesCount = 0
            view?.let {
                // Only the parent row is updated in place, with its new reply count.
                it.updateItem(parent.id, OptionalSettings(minCount = meta.repliesCount))
                shownInThread = true
            }
            if (shownInThread) {
                // Raises the post count by one, floored at zero, and tells listeners about one new
                // comment.
                pagination?.meta?.let { it.commentCount = (it.commentCount + 1).coerceAtLeast(0) }
                postId?.let { StickyEventBus.postEvent(PostRefreshEvent(it, 1)) }
            }
        }
        // Without an attached view a reply is also handled as a top-level comment.
        if (!shownInThread) {
            pagination?.let {
                it.meta.let { meta ->
                    val commentCount = meta.commentCount
                    val newCommentCount = commentCount + 1
                    meta.commentCount = if (newCommentCount < 0) 0 else newCommentCount
                }
            }

            comments.add(0, chatComment)
            this.postId?.let {
                StickyEventBus.postEvent(
                    PostRefreshEvent(
                        postId = it,
                        newCommentCount = 1
                    )
                )
            }
        }

        // Calling loadComments without arguments returns the comment field to the post after a
        // reply.
        refreshItems(null)
        loadComments()
        postId?.let {
            analyticsService.logEvent(NebulatalkEvent.Nebutalk3CommentPostTap(chatComment.id, it))
        }
    }

    /**
     * The comment is sent once the user has a community nickname, which the guard asks for first
     * when there is none.
     */
    private fun submitData(parentId: String?, body: String) {
        // Without a post id nothing is sent and no nickname check runs.
        val postId = postId ?: return
        shadowUserManager.subscribeSelection { selected ->
            if (selected) {
                // On success, the returned comment is inserted on the main thread through
                // addComment. On failure, a toast is shown.
                disposables?.add(
                    nebulatalkUseCase.repository.postComment(postId, parentId, body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ addComment(it) }, { showActionError(it) })
                )
            }
        }
    }

    /**
     * The confirm action runs only when the user confirms. The resource ids choose the texts, and
     * the title differs between post and comment.
     */
    private fun buildDeleteDialog(id: String, parentId: String? = null, isPost: Boolean = false): ConfirmationDialogModel {
        val title = context.getString(if (isPost) 2131952774 else 2131951822)
        val deleteText = context.getString(2131951818)
        val cancelText = context.getString(2131951817)
        return ConfirmationDialogModel(title, null, deleteText, cancelText, ButtonTheme.Red) {
            val request = if (isPost) nebulatalkUseCase.repository.removePost(id) else nebulatalkUseCase.repository.removeComment(id)
            disposables?.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A deleted post is announced by its uuid and the router's progress is hidden. A
                // deleted comment only updates this screen's lists.
                if (isPost) {
                    StickyEventBus.postEvent(UuidHolder(id))
                    router.hideProgress()
                } else {
                    removeComment(id, parentId)
                }
            }, { showActionError(it) }))
            // Logged on confirm, before the request's outcome is known.
            if (!isPost) analyticsService.logEvent(NebulatalkEvent.Nebutalk3CommentDeleteTap)
        }
    }

    /**
     * Same pattern with a blue button. A successful report changes nothing on screen.
     */
    fun buildReportDialog(id: String, isPost: Boolean): ConfirmationDialogModel {
        val title = context.getString(2131951822)
        val text = context.getString(2131951823)
        val cancelText = context.getString(2131951817)
        return ConfirmationDialogModel(title, null, text, cancelText, ButtonTheme.Blue) {
            val request = if (isPost) nebulatalkUseCase.repository.reportPost(id) else nebulatalkUseCase.repository.reportComment(id)
            disposables?.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({}, { showActionError(it) }))
            if (!isPost) analyticsService.logEvent(NebulatalkEvent.Nebutalk3CommentReportTap)
        }
    }

    /**
     * A removed comment leaves the list, or its parent's replies; the post's count drops by one.
     */
    private fun removeComment(id: String, parentId: String?) {
        if (parentId == null) {
            comments.removeAll { it.id == id }
        } else {
            // An unloaded parent leaves the lists untouched, but the post count below still drops.
            findComment(parentId)?.let { parent ->
                parent.replies?.removeAll { it.id == id }
                parent.meta.repliesCount = (parent.meta.repliesCount - 1).coerceAtLeast(0)
            }
        }
        pagination?.meta?.let { it.commentCount = (it.commentCount - 1).coerceAtLeast(0) }
        postId?.let { StickyEventBus.postEvent(PostRefreshEvent(it, -1)) }
        refreshItems(null)
    }

    /**
     * Searches only top-level comments, so a reply's id is never found. The first match wins.
     */
    fun findComment(commentId: String): NebulatalkComment? {
        return comments.find { it.id == commentId }
    }

    /**
     * Aims the comment field: at the post, or at a loaded comment when commentId is given. Does
     * nothing until postId is known. The nickname is null when the comment is not loaded.
     */
    private fun loadComments(commentId: String? = null, flag: Boolean = false) {
        val postId = this.postId
        if (postId != null) {
            val nickname = commentId?.let { findComment(it)?.user?.nickname }
            val tokens = AuthTokens(nickname, postId, commentId)
            // The label is @nickname, or empty when no comment is targeted or the target isn't
            // loaded.
            val label = nickname?.let { "@$it" }.orEmpty()
            // The item's callback calls loadComments() to return the field to the post. Sending
            // goes through CommentSendHandler.
            val item = ChoiceItem(tokens, label, { loadComments() }, CommentSendHandler(this))
            view?.setInput(item, flag)
        }
    }

    /**
     * Appends the next page of replies, starting at pageHash, to a loaded top-level comment. An
     * unknown id starts no request.
     */
    private fun loadReplies(commentId: String, pageHash: String?) {
        val parent = findComment(commentId) ?: return
        disposables?.add(
            nebulatalkUseCase.repository.getCommentReplies(commentId, pageHash)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    val loaded = parent.replies ?: ArrayList<NebulatalkComment>().also { parent.replies = it }
                    // Skips ids already present. With replies a and c loaded, a page of a and b
                    // appends only b, after the existing replies.
                    page.replies.filter { reply -> loaded.none { it.id == reply.id } }.forEach {
                        it.action = eventHandler
                        loaded.add(it)
                    }
                    // Kept for the next row that offers more replies. refreshItems passes it into
                    // NebulatalkRepliesItem.
                    parent.nextHash = page.nextHash
                    refreshItems(null)
                }, { showActionError(it) })
        )
    }

    /**
     * Loads the post and one comments page at cursor, optionally around targetCommentId, then
     * scrolls to that comment after drawing.
     */
    private fun fetchComments(
        reset: Boolean = false,
        showProgress: Boolean = true,
        cursor: String? = null,
        targetCommentId: String? = null
    ) {
        postId?.let { postId ->
            if (showProgress) {
                view?.showLoading()
            }
            val repository = nebulatalkUseCase.repository
            // zip waits for both requests. If either fails, only the error path runs and the lists
            // stay as they were.
            val page = Single.zip(repository.getPost(postId), repository.getPostComments(postId, cursor, targetCommentId)) { post, postComments -> post to postComments }
            disposables?.add(
                page.observeOn(AndroidSchedulers.mainThread()).subscribe({ (post, postComments) ->
                    view?.hideLoading()
                    view?.stopRefreshing()
                    // The post row is rebuilt from each response and wired to postAction.
                    pagination = NebulatalkPostItemMapper.toPost(post, postAction)
                    val loaded = postComments.comments.onEach { comment ->
                        comment.action = eventHandler
                        comment.replies?.forEach { it.action = eventHandler }
                    }
                    // reset replaces the list, and a load-more page is appended.
                    if (reset) {
                        comments = ArrayList(loaded)
                    } else {
                        comments.addAll(loaded)
                    }
                    // A null cursor hides the load-more row in refreshItems.
                    pinnedCommentId = postComments.nextCursor
                    refreshItems(targetCommentId)
                }, { onRequestPostPageError(reset, it) })
            )
        }
    }

    /**
     * A reset fetch shows a full error state, and a later page only shows a toast. IOException
     * counts as a connection error.
     */
    private fun onRequestPostPageError(isReset: Boolean, error: Throwable) {
        view?.hideLoading()
        view?.stopRefreshing()
        if (error is IOException) {
            if (isReset) view?.showError(ErrorKind.INTERNET) else view?.showToast(context.getString(2131952597))
        } else {
            if (isReset) view?.showError(ErrorKind.UNKNOWN) else view?.showToast(context.getString(2131952598))
        }
    }

    private fun showActionError(error: Throwable) {
        view?.showToast(context.getString(if (error is IOException) 2131952597 else 2131952598))
    }

    /**
     * Rebuilds the whole row list from comments and pagination, hands it to the view, then scrolls
     * to commentId if a row with that id exists.
     */
    fun refreshItems(commentId: String?) {
        val pagination = this.pagination
        // Without a post, the header shows 0 and the post row is left out.
        val commentsCount = pagination?.meta?.commentCount ?: 0
        val countHeader = RepliesCountHeader(commentsCount)
        val listOfItems: List<NebulatalkListItem> = listOfNotNull(pagination)
        val header = listOfItems + countHeader
        val comments = comments
        val user = nebulatalkUseCase.repository.user
        val userModel = user?.toColorModel()
        val items = ArrayList<NebulatalkListItem>()
        comments.forEach { comment ->
            items.add(comment)
            val replies = comment.replies
            if (replies != null && replies.isNotEmpty()) {
                items.addAll(replies)
                // Adds a row for replies not yet loaded: repliesCount 5 with 2 loaded adds a row
                // for 3 more. A comment with no loaded replies gets neither that row nor the reply
                // field.
                val hiddenCount = comment.meta.repliesCount - replies.size
                val id = comment.id
                val nestedAction = comment.action
                if (hiddenCount > 0) {
                    items.add(NebulatalkRepliesItem(id, comment.nextHash, hiddenCount, nestedAction))
                }
                items.add(WriteReply(userModel, id, nestedAction))
            }
        }

        // Comment rows come first and the post and count header last; the list is drawn from the
        // bottom, so the post stands on top and the newest comment at the bottom.
        var allItems = items + header

        // The reload item is appended last, only while there is a next page.
        if (pinnedCommentId != null) {
            allItems = allItems + headerAdapter.value
        }

        view?.showComments(allItems)
        if (commentId != null) {
            // Matches top-level comments and replies alike, since both are NebulatalkComment rows.
            // -1 becomes null, so nothing scrolls.
            val position = allItems.indexOfFirst { (it as? NebulatalkComment)?.id == commentId }.takeIf { it != -1 }
            if (position != null) {
                view?.scrollToPosition(position)
            }
        }
    }

    /**
     * Hides the keyboard and the router's progress. Lists and requests are left as they are.
     */
    override fun onBackPressed() {
        view?.hideKeyboard()
        router.hideProgress()
    }

    override fun setLoading(isLoading: Boolean) {
        // Always a reset fetch; isLoading only controls whether progress is shown.
        fetchComments(true, isLoading)
    }

    /**
     * Each bind makes a fresh request container. postId comes only from savedInstanceState, so a
     * null bundle leaves the screen without a post. A presenter that already holds comments skips
     * the first fetch.
     */
    override fun bindView(view: PostRepliesView, savedInstanceState: Bundle?) {
        this.view = view
        disposables = CompositeDisposable()
        view.setupChat()
        view.showToolbar()
        view.loadAvatar()
        view.setupRetry()
        view.setupRefresh()
        postId = savedInstanceState?.getString("postId")
        val targetCommentId = savedInstanceState?.getString("targetCommentId")

        if (comments.isEmpty()) {
            fetchComments(true, targetCommentId = targetCommentId)
        }

        loadComments()
        analyticsService.logEvent(NebulatalkEvent.Nebutalk3PostCommentsScreenOpen(postId = postId))
    }

    /**
     * Disposing cancels every pending request, so no later callback reaches the view or the lists.
     */
    override fun unbindView() {
        view = null
        disposables?.dispose()
        disposables = null
    }
}

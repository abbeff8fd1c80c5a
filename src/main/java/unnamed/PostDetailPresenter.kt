package unnamed

import android.os.Bundle

class PostDetailPresenter : RequestRunner<PremiumScreenView, AccountService, ChatScreen>(),
    LoadingView8<PremiumScreenView> {

    var postId: String? = null
    var pagination: NebulatalkPost? = null
    var comments = ArrayList<ChatComment>()
    var pinnedCommentId: String? = null

    val headerAdapter: Lazy<PaginationLoaderItem> = lazy {
        PaginationLoaderItem(ActionWrapper2(ReloadAction9(this)))
    }

    /**
     * Dispatches row actions. Each ChatComment gets it in addComment.
     */
    val eventHandler: (ReplyTarget) -> Unit = {
        when (it) {
            is ReplyTarget.Delete -> {
                // Own comments get the delete dialog and others the report dialog.
                when (val own = it.isOwn) {
                    true -> {
                        chatScreen().showMessages(buildDeleteDialog(it.commentId, it.parentId))
                    }

                    // own is false here, so the report dialog always gets resetPasswordAction
                    // false.
                    false -> {
                        chatScreen().showMessages(
                            buildReportDialog(
                                _script = it.commentId,
                                resetPasswordAction = own
                            )
                        )
                    }
                }
            }

            is ReplyTarget.Thread -> {
                loadComments(it.commentId, true)
            }

            is ReplyTarget.Vote -> {
                disposables?.add(accountService().sendEmailCode(it.commentId))
                when (it.isLike) {
                    true -> {
                        screenName().logEvent(AnalyticsEvent5.Nebutalk3CommentLikeTap)
                    }

                    false -> {
                        screenName().logEvent(AnalyticsEvent5.Nebutalk3CommentDislikeTap)
                    }
                }
            }

            is ReplyTarget.Compose -> {
                val sId = accountService().getSessionId()
                val localized = LocalizedString(it.text, null, sId)
                val pRef = ChildRef(it.parentId, localized)
                disposables?.add(
                    accountService().signInWithProvider(
                        _account = pRef,
                        _accessToken = RepliesSuccessHandler(this),
                        _nebutalkLike = RepliesErrorHandler(this)
                    )
                )
            }

            is ReplyTarget.Options -> {
                chatScreen().showChatState(it.commentId)
            }
        }
    }

    /**
     * A reply goes under its parent. If the parent is not in comments, nothing is added and the
     * list is not refreshed.
     */
    override fun addComment(chatComment: ChatComment) {
        chatComment.action = eventHandler
        val parentId = chatComment.parentId
        var shownInThread = false
        if (parentId != null) {
            val parent = findComment(parentId) ?: return
            parent.replies?.add(0, chatComment)

            val meta = parent.meta
            // Subtracting -1 adds one reply. The clamp keeps the count at zero or above.
            meta.repliesCount -= -1
            if (meta.repliesCount < 0) meta.repliesCount = 0
            view?.let {
                it.showFilter(
                    parent.commentId,
                    OptionalSettings(minCount = meta.repliesCount)
                )
                shownInThread = true
            }
        }
        // Without an attached view a reply is also handled as a top-level comment.
        if (!shownInThread) {
            pagination?.let {
                it.meta?.let { meta ->
                    val commentCount = meta.commentCount
                    val newCommentCount = commentCount + 1
                    // commentCount + 1 is negative only after Int overflow, and then it is set to
                    // 0.
                    meta.commentCount = if (newCommentCount < 0) 0 else newCommentCount
                }
            }

            // New top-level comments go first, matching refreshItems, which lists comments before
            // the header.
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

        refreshItems(null)
        loadComments()
        postId?.let {
            screenName().logEvent(AnalyticsEvent5.Nebutalk3CommentPostTap(refCode = chatComment.commentId, notifToken = it))
        }
    }

    override fun showSendDialog(data: AuthTokens, body: String) {
        // The send callback resubmits only when a status comes back, and casts that status to
        // AuthTokens.
        val item = ChoiceItem(data, body, { loadComments() }, { resultStatus, text ->
            if (resultStatus != null) {
                submitData(resultStatus as AuthTokens, text)
            }
        })

        view?.showPaywall(item, true)
    }

    private fun submitData(data: AuthTokens, body: String) {
        shadowUserManager.subscribeSelection(BodyRequestHandler(this, data, body))
    }

    private fun buildDeleteDialog(commentId: String, parentId: String? = null, flag: Boolean = false): StyledTextItem2 {
        val title = context().getString(2131952774)
        val deleteText = context().getString(2131951818)
        val cancelText = context().getString(2131951817)
        val buttonTheme = ButtonTheme.Red
        val resultHandler = AuthResultHandler2(this, flag, commentId, parentId)
        return StyledTextItem2(title, null, deleteText, cancelText, buttonTheme, resultHandler)
    }

    fun buildReportDialog(_script: String, resetPasswordAction: Boolean): StyledTextItem2 {
        val title = context().getString(2131951822)
        val text = context().getString(2131951823)
        val cancelText = context().getString(2131951817)
        return StyledTextItem2(title, null, text, cancelText, null, { resultState ->
            if (resultState is ResultState.Confirmed) {
                chatScreen().showProgress()
                if (resetPasswordAction) {
                    disposables?.add(accountService().resetPassword(_script))
                } else {
                    disposables?.add(accountService().deleteAccount(_script))
                    screenName().logEvent(AnalyticsEvent5.Nebutalk3CommentReportTap)
                }
            } else if (resultState is ResultState.Cancelled) {
                chatScreen().showProgress()
            }
        })
    }

    fun findComment(commentId: String): ChatComment? {
        return comments.find { it.commentId == commentId }
    }

    /**
     * Does nothing until postId is known. The nickname is null when the comment is not loaded.
     */
    private fun loadComments(commentId: String? = null, flag: Boolean = false) {
        val postId = this.postId
        if (postId != null) {
            val nickname = commentId?.let { findComment(it)?.user?.nickname }
            val tokens = AuthTokens(nickname, postId, commentId)
            val item = ChoiceItem(tokens, null, ReloadAction10(this), ResultConsumer2(this))
            view?.showPaywall(item, flag)
        }
    }

    private fun fetchComments(
        reset: Boolean = false,
        showProgress: Boolean = true,
        cursor: String? = null,
        targetCommentId: String? = null
    ) {
        // Without a postId no request is made and no progress is shown.
        postId?.let { postId ->
            if (showProgress) {
                view?.showProgress()
            }
            val pageCursor = PageCursor(cursor, targetCommentId)
            disposables?.add(
                accountService().signInWithPassword(
                    reset,
                    showProgress,
                    targetCommentId,
                    KeyValuePair(postId, pageCursor),
                    PostPageSuccessHandler(this),
                    PostPageErrorHandler(this)
                )
            )

        }
    }

    fun refreshItems(commentId: String?) {
        val pagination = this.pagination
        val commentsCount = pagination?.meta?.commentCount ?: 0
        val countHeader = RepliesCountHeader(commentsCount)
        // Empty when pagination is null, so the header is then only the count.
        val listOfItems: List<CommentItem2> = listOfNotNull(pagination)
        val header = listOfItems + countHeader
        val comments = comments
        val user = accountService().user
        val userModel = when {
            user != null -> {
                AppHelpers.toColorModel(user)
            }

            else -> null
        }
        val items = ArrayList<CommentItem2>()
        comments.forEach { comment ->
            items.add(comment)
            val replies = comment.replies
            if (replies != null && replies.isNotEmpty()) {
                items.addAll(replies)
                // For example, repliesCount 5 with 2 loaded replies adds a "more" item for 3. The
                // reply box is added only for comments with loaded replies.
                val hiddenCount = comment.meta.repliesCount - replies.size
                val id = comment.commentId
                val nestedAction = comment.action
                if (hiddenCount > 0) {
                    items.add(NebulatalkRepliesItem(id, comment.nextHash, hiddenCount, nestedAction))
                }
                items.add(WriteReply(userModel, id, nestedAction))
            }
        }

        // Comment rows come first and the post and count header last.
        var allItems = items + header

        // The reload item is appended last, only while a pinned comment id is set.
        if (pinnedCommentId != null) {
            allItems = allItems + headerAdapter.value
        }

        view?.showItems(allItems)
        if (commentId != null) {
            // Position counts from the start of allItems. Nothing scrolls when the id is not
            // found.
            val position = allItems.indexOfFirst(PostIdPredicate(commentId)).takeIf { it != -1 }
            if (position != null) {
                view?.setPosition(position)
            }
        }
    }

    override fun onBackPressed() {
        view?.hideLoading()
        chatScreen().hideProgress()
    }

    override fun setLoading(z: Boolean) {
        // Always a reset fetch; z only controls whether progress is shown.
        fetchComments(true, z)
    }

    override fun onViewCreated(view: PremiumScreenView, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.view = view
        view.showEmpty()
        view.onClose()
        view.showError()
        view.onRetry()
        view.onRefresh()
        postId = bundle?.getString("postId")
        val targetCommentId = bundle?.getString("targetCommentId")

        // Fetches only when nothing is loaded, so binding again keeps the current list.
        if (comments.isEmpty()) {
            fetchComments(true, targetCommentId = targetCommentId)
        }

        loadComments()
        screenName().logEvent(AnalyticsEvent5.Nebutalk3PostCommentsScreenOpen(postId = postId))
    }

    override fun unbindView() {
        // The view is cleared before super.unbindView().
        view = null
        super.unbindView()
    }

    /**
     * Non-ChatComment items compare as null, so they match only a null id.
     */
    class PostIdPredicate(private val postId: String?) : (CommentItem2) -> Boolean {
        override fun invoke(item: CommentItem2): Boolean {
            val comment = item as? ChatComment
            return comment?.commentId == postId
        }
    }
}

/*
 * Handles a successful comment deletion for the post detail presenter. When parentId is given and
 * the parent exists, the reply is removed from the parent's replies. When parentId is null, or the
 * parent has no replies list, the comment is removed from the top-level list, the post's count is
 * lowered and a CommentCountChangedEvent is posted.
 */
package unnamed

class CommentDeletionHandler(private val presenter: PostDetailPresenter) : p6(
    2,
    presenter,
    PostDetailPresenter::class.java,
    "onCommentDeletedSuccess",
    "onCommentDeletedSuccess(Ljava/lang/String;Ljava/lang/String;)Lkotlin/Unit;",
    8
), Function2<String, String?, Any> {
    override fun invoke(commentId: String, parentId: String?): Any {
        // Three states: true means removed and needs refresh, false means parent missing so
        // nothing else runs, null means try the top-level list.
        var handled: Boolean? = null

        if (parentId != null) {
            val parent = presenter.findComment(parentId)
            if (parent == null) {
                handled = false
            } else {
                val meta = parent.meta
                // Lowered and clamped at zero before the reply is looked up, e.g. 0 becomes -1 and
                // then 0.
                meta.repliesCount--
                if (meta.repliesCount < 0) meta.repliesCount = 0

                presenter.view?.showFilter(parent.commentId, OptionalSettings(repliesCount = meta.repliesCount))

                // A null replies list leaves handled null, sending the id to the top-level removal
                // below.
                val remaining = parent.replies?.let { replies ->
                    replies.removeIf(PredicateWrapper(4, CommentId(commentId)))
                }

                handled = remaining
            }
        }

        if (handled == null) {
            val removed = presenter.comments
                .removeIf(CommentFilter(6, CommentIdEquals(commentId)))

            if (removed) {
                handled = true

                val pagination = presenter.pagination
                val meta = pagination?.meta
                val total = meta?.commentCount
                val decremented = total?.minus(1)
                val clamped = decremented?.coerceAtLeast(0)
                // Skipped when pagination, its meta or the count is null; otherwise e.g. 0 stays
                // 0.
                if (clamped != null && meta != null) {
                    meta.commentCount = clamped
                }

                presenter.refreshItems(null)
                val postId = presenter.postId
                if (postId != null) {
                    // Posted only when postId is known, with a change of -1.
                    StickyEventBus.postEvent(CommentCountChangedEvent(postId, -1))
                }
            } else {
                handled = null
            }
        }

        // Items refresh only when something was removed.
        if (handled == true) {
            presenter.refreshItems(null)
        }

        return Unit
    }
}

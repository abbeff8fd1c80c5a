/*
 * Applies a successful post-and-comments load to a PostDetailPresenter. It clears the view,
 * rebuilds the post model, replaces or appends the mapped comment nodes, records the pinned
 * comment id, then asks the presenter to refresh with commentId.
 */
package unnamed

class PostPageSuccessHandler(private val receiver: PostDetailPresenter) :
    (Boolean, String?, NebulatalkPostDTO, NebulatalkPostCommentsDTO) -> Unit {

    override fun invoke(
        isRefresh: Boolean,
        commentId: String?,
        post: NebulatalkPostDTO,
        postComments: NebulatalkPostCommentsDTO
    ) {
        // view is nullable, so these calls are skipped when no view is attached.
        receiver.view?.hideProgress()
        receiver.view?.clearList()
        receiver.pagination = NebulatalkPostItemMapper.toPost(post, ChatActionHandler(receiver))
        val eventHandler = receiver.eventHandler
        // A refresh replaces the comments with a new ArrayList; otherwise the new page is
        // appended, so comments build up across pages.
        if (isRefresh) {
            receiver.comments = postComments.comments.mapTo(ArrayList()) { comment -> AppHelpers.toTreeNodeWithDefaults(comment, eventHandler = eventHandler) }
        } else {
            receiver.comments.addAll(postComments.comments.map { comment -> AppHelpers.toTreeNodeWithDefaults(comment, eventHandler = eventHandler) })
        }
        receiver.pinnedCommentId = postComments.meta.pinnedId
        receiver.refreshItems(commentId)
    }
}

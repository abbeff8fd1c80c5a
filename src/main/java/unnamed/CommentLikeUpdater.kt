/*
 * Applies a like or unlike to one comment held by a QuizRepository, then rebuilds the whole
 * visible list and hands it to the repository's screen.
 */
package unnamed

import kotlin.jvm.functions.Function1

@Suppress("EqualsOrHashCode", "RedundantVisibilityModifier", "NOTHING_TO_INLINE")
class CommentLikeUpdater(private val repository: QuizRepository) : Function1<IdentifiedFlag, Unit> {
    override fun invoke(stickyValue: IdentifiedFlag) {
        val repository = repository

        // If the item is missing or is not a TopicCommentItem, nothing changes, but the list is still
        // re-sent below.
        val commentItem = repository.findComment(stickyValue.identifier)
            .let { it as? TopicCommentItem }?.comment

        commentItem?.meta?.isLiked = stickyValue.enabled
        commentItem?.meta?.also {
            // The count moves by one per call: a like on 0 gives 1, while an unlike on 0 gives -1
            // and is clamped back to 0.
            val delta = if (stickyValue.enabled) 1 else -1
            it.likeCount += delta
            if (it.likeCount < 0) {
                it.likeCount = 0
            }
        }

        // The rebuilt list is comments followed by rootCallback, with paginationLoader added only
        // while nextPageKey is non-null; a null screen means nothing is shown.
        var list = repository.comments
            .plus(listOf(repository.rootCallback))
            .toList()

        repository.nextPageKey?.apply {
            list = list.plus(repository.paginationLoader)
        }

        repository.screen?.showItems(list)
    }
}

/*
 * Refetches comments without the cache, passing the presenter's current pinned comment id.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class ReloadAction9(private val presenter: PostDetailPresenter) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        presenter.fetchComments(useCached = false, pinnedProcessId = presenter.pinnedCommentId)
    }
}

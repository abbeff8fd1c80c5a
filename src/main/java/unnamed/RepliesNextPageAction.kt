/*
 * Callback that loads the next replies from the owner's current cursor, with both flags false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RepliesNextPageAction(val owner: NebulatalkRepliesPresenter) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val presenter = owner
        presenter.loadReplies(
            false,
            false,
            presenter.cursor,
            null
        )
    }
}

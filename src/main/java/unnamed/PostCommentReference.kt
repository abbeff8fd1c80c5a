/*
 * Adapts a two-argument function call into RequestRunner.onPostCommentSuccess, forwarding the
 * posted comment and the nullable string unchanged.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

@Suppress("MemberVisibilityCanPrivate")
internal class PostCommentReference(
    private val receiver: RequestRunner
) : Function2<NebulatalkPostedCommentDTO, String?, Unit> {
    override fun invoke(p1: NebulatalkPostedCommentDTO, p2: String?) {
        receiver.onPostCommentSuccess(p1, p2)
    }
}

/*
 * Removes every cached comment that matches commentId, then emits the whole updated list on
 * cache.updates so subscribers see the removal.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class RemoveCommentAction(
    val owner: CompatibilityReportRepository,
    val commentId: String
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val cache = owner.cache
        val items = cache.items
        val matchesId = CommentIdMatcher(commentId)
        items.removeIf(matchesId)
        cache.updates.onNext(cache.items)
    }
}

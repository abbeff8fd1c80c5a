/*
 * Casts each value to LabeledCount and forwards its count and label, in that order, to
 * QuizRepository.updateLabeledCount; other types throw ClassCastException.
 */
package unnamed

import kotlin.jvm.functions.Function1

@Suppress("EqualsOrHashCode", "RedundantVisibilityModifier", "NOTHING_TO_INLINE")
class CommentReplyConsumer(private val repository: QuizRepository) : Function1<Any, Unit> {
    override fun invoke(idRemoteSource: Any) {
        (idRemoteSource as LabeledCount).run {
            repository.updateLabeledCount(count, label)
        }
    }
}

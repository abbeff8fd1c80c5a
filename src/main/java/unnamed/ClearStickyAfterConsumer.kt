/*
 * Casts each value to IdentifiedFlag and passes it to a CommentLikeUpdater, then emits
 * CLEAR_STICKY on StickyEventBus.eventRelay; a value of another type throws before anything is
 * emitted.
 */
package unnamed

import kotlin.jvm.functions.Function1

@Suppress("EqualsOrHashCode", "RedundantVisibilityModifier", "NOTHING_TO_INLINE")
class ClearStickyAfterConsumer(private val consumer: CommentLikeUpdater) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        consumer.invoke(v as IdentifiedFlag)
        StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
    }
}

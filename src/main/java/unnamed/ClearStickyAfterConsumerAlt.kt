/*
 * Passes each value unchanged to a CommentReplyConsumer, then emits CLEAR_STICKY on
 * StickyEventBus.eventRelay; if the consumer throws, nothing is emitted.
 */
package unnamed

import kotlin.jvm.functions.Function1

@Suppress("EqualsOrHashCode", "RedundantVisibilityModifier", "NOTHING_TO_INLINE")
class ClearStickyAfterConsumerAlt(private val consumer: CommentReplyConsumer) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        consumer.invoke(v)
        StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
    }
}

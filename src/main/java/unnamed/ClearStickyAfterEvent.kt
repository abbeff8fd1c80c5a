/*
 * Applies the review update first, then emits CLEAR_STICKY on the same relay.
 */
package unnamed

class ClearStickyAfterEvent(private val handler: StickyEventHandler) : (ReviewHolder) -> Unit {
    override fun invoke(reviewHolder: ReviewHolder) {
        handler.invoke(reviewHolder)
        StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
    }
}

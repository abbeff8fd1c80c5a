/*
 * Passes every event except CLEAR_STICKY, compared by identity.
 */
package unnamed

object NotClearStickyPredicate: Function1<Any, Boolean> {
    override fun invoke(event: Any): Boolean {
        return event !== StickyEventBus.StickyAction.CLEAR_STICKY
    }
}

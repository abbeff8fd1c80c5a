/*
 * Predicate that accepts every value except StickyAction.CLEAR_STICKY.
 */
package unnamed

import kotlin.jvm.functions.Function1

object ClearStickyFilter : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean = it != StickyEventBus.StickyAction.CLEAR_STICKY
}

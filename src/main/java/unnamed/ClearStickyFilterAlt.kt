/*
 * Predicate that lets through everything but StickyAction.CLEAR_STICKY.
 */
package unnamed

import kotlin.jvm.functions.Function1

object ClearStickyFilterAlt : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean = it != StickyEventBus.StickyAction.CLEAR_STICKY
}

/*
 * Predicate accepting an item whose state is both enabled and valid; isValid runs only for enabled
 * states because && stops at the first false.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object IsActiveFilter : Function1<ItemWrapper, Boolean>, Lambda<Boolean>(1) {
    override fun invoke(item: ItemWrapper): Boolean {
        val state: ItemState = item.state
        return state.enabled && state.isValid()
    }
}

/*
 * Combines a list of adapters and the extras of a HomeExtras into one HomeContent.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object CombineFunction : Lambda<HomeContent>(2),
    (List<@JvmSuppressWildcards ListAdapter<*, *>>, HomeExtras) -> HomeContent {
    override fun invoke(p1: List<ListAdapter<*, *>>, p2: HomeExtras): HomeContent {
        return HomeContent(p1, p2.extras)
    }
}

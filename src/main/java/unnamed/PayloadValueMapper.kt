/*
 * Maps an ItemId to its id string, for use as a transform.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private object PayloadValueMapper : Lambda<String>(1), (ItemId) -> String {
    override fun invoke(p0: ItemId): String {
        return p0.id
    }
}

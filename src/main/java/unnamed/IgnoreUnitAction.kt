/*
 * Singleton Unit consumer whose invoke does nothing, used where a callback is required.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private object IgnoreUnitAction : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p0: Unit) {
    }
}

/*
 * Shared no-op function object from Unit to Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object UnitMapper : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(t: Unit) {
    }
}

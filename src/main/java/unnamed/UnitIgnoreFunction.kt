/*
 * Shared single-argument function that takes Unit and does nothing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object UnitIgnoreFunction : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(t: Unit) {
    }
}

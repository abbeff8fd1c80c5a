/*
 * Single shared instance whose invoke ignores the IntHolder and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// No-op consumer implementation
object NoOpConsumer3 : Lambda<Unit>(1), (IntHolder) -> Unit {
    override fun invoke(p1: IntHolder) {

    }
}

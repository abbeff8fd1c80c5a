/*
 * One-argument callback forwarding each FontParams value unchanged to the wrapped listener.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EventForwarder2(
    val listener: (FontParams) -> Unit
) : Lambda<Unit>(1), (FontParams) -> Unit {
    override fun invoke(params: FontParams) {
        listener(params)
    }
}

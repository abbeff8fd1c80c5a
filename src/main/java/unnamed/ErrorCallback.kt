/*
 * Adapts a lambda on Throwable to Function1, forwarding each call unchanged.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class ErrorCallback(
    private val handler: (Throwable) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = handler(p1)
}

/*
 * Wraps a TokenInfo callback and forwards each invoked value to it unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class ConsumerAdapter4(
    private val callback: (TokenInfo) -> Unit
) : Lambda<Unit>(1), (TokenInfo) -> Unit {
    override fun invoke(p0: TokenInfo) {
        callback(p0)
    }
}

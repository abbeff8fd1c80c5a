package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Wraps a (TokenInfo) -> Unit as a one-argument Lambda; invoke forwards each value unchanged.
 */
class SelectionCallbackAdapter(private val callback: (TokenInfo) -> Unit) : Lambda<Unit>(1), (TokenInfo) -> Unit {
    override fun invoke(it: TokenInfo) {
        callback(it)
    }
}

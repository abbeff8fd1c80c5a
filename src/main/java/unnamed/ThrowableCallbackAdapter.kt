/*
 * Adapts a ThrowableConsumer into a (Throwable) -> Unit by passing each throwable straight on.
 */
package unnamed

import kotlin.Unit

// Throwable callbacks
internal class ThrowableCallbackAdapter(private val callback: ThrowableConsumer) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        callback(e)
    }
}

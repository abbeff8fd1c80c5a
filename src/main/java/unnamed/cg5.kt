package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

/**
 * Declares a coroutine context element whose companion b serves as its key, so an instance can be
 * fetched from a CoroutineContext with context[cg5]; it exposes isActive and start alongside
 * single-letter members.
 */
public interface cg5 : CoroutineContext.Element {

    public companion object b : CoroutineContext.Key<cg5> {
        public const val F0: Int = 0
    }

    public fun H(): vt8
    public fun U(child: kg5): al1
    public fun K(): CancellationException
    public val isActive: Boolean

    public fun Q(cause: CancellationException?)

    public fun J(
            onCancelling: Boolean = false,
            invokeImmediately: Boolean = true,
            handler: (Throwable?) -> Unit
    ): y93

    public fun start(): Boolean
}

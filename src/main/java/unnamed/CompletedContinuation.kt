/*
 * Holds a completed result with an optional cancelHandler, onCancellation callback,
 * idempotentResume marker and cancelCause, all defaulting to null.
 */
package unnamed

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: y81? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)

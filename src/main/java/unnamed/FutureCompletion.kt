package unnamed

import java.util.concurrent.CancellationException

/**
 * Completes a [ListenableFuture] with exception if original future failed.
 * If exception dropped due to [CancellationException], [ListenableFuture] cancels.
 */
private class FutureCompletion<T>(private val future: ListenableFutureAdapter<T>) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error == null) {
            // On success the future must already be done, or this throws IllegalArgumentException.
            require(future.result.isDone) { "Failed requirement." }
            return
        }

        if (error is CancellationException) {
            future.result.cancel(true)
        } else {
            // Unwraps one level. A wrapper exception caused by IOException sets the IOException.
            future.result.setException(error.cause ?: error)
        }
    }
}

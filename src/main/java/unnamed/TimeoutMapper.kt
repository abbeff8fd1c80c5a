/*
 * Wraps a stream with the stream's timeout operator, using TIMEOUT_SEC, 15 seconds.
 */
package unnamed

import java.util.concurrent.TimeUnit

object TimeoutMapper : (AsyncStream<Any?>) -> AsyncStream<Any?> {

    override fun invoke(observable: AsyncStream<Any?>): AsyncStream<Any?> {
        return observable.timeout(TIMEOUT_SEC, TimeUnit.SECONDS)
    }

    const val TIMEOUT_SEC = 15L
}

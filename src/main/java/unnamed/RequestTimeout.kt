/*
 * Adds a 15-second timeout per item; a late item makes the Flowable error with TimeoutException.
 */
package unnamed

import java.util.concurrent.TimeUnit
import io.reactivex.Flowable

object RequestTimeout : (Flowable<*>) -> Any? {
    override fun invoke(result: Flowable<*>): Any? {
        return result.timeout(15, TimeUnit.SECONDS)
    }
}

/*
 * Makes a Single fail with a TimeoutException unless it succeeds within 15 seconds.
 */
package unnamed

import java.util.concurrent.TimeUnit
import io.reactivex.Single

object TokenSaveTimeoutMapper : Function1<Single<*>, Single<*>> {
    override fun invoke(source: Single<*>): Single<*> =
        source.timeout(15, TimeUnit.SECONDS)
}

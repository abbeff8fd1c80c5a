package unnamed

import java.util.concurrent.TimeUnit

object ResponseTimeoutMapper : Function1<ObservableResult2, SingleResult> {
    /**
     * Fails the request if no result arrives within 15 seconds.
     */
    override fun invoke(source: ObservableResult2): SingleResult =
        source.timeout(15, TimeUnit.SECONDS)
}

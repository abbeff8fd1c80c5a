package unnamed

import io.reactivex.Single

/**
 * Fetches and removals are keyed by feed id. Updates go to the FeedObserver given to setObserver.
 */
interface DataSource3 {

    fun fetch(feedId: String): Single<*>

    fun setObserver(observer: FeedObserver)

    fun remove(feedId: String)
}

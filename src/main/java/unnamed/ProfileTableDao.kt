package unnamed

import io.reactivex.Single

/**
 * Fetches and removals are keyed by feed id. A row given to setObserver is stored (FeedQuery: the profile table's row).
 */
interface ProfileTableDao {

    fun fetch(feedId: String): Single<List<FeedQuery>>

    fun setObserver(observer: FeedQuery)

    fun remove(feedId: String)
}

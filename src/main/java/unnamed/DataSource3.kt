package unnamed

/**
 * Fetches and removals are keyed by feed id. Updates go to the FeedObserver given to setObserver.
 */
interface DataSource3 {

    fun fetch(feedId: String): ObservableQuery

    fun setObserver(observer: FeedObserver)

    fun remove(feedId: String)
}

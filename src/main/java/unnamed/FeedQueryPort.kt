package unnamed

import io.reactivex.disposables.Disposable

/**
 * Fetch methods return a Disposable and report results through listeners or callbacks, which may be
 * null.
 */
interface FeedQueryPort {

    fun fetchFeeds(feedIds: List<Long>, listener: Listener<List<ContentEntity>?>?): Disposable

    fun fetchFeed(healthId: String, listener: ResultListener<Int>?): Disposable

    fun fetchFeedWithCallbacks(
        id: String,
        onSuccess: SuccessCallback<Unit>,
        onError: (Throwable) -> Unit,
    ): Disposable

    fun getSource(): ZodiacSign2

    /**
     * May return null when no session is created.
     */
    fun createSession(source: ZodiacSign2, type: Gender): ZodiacSign3?

    fun getSession(): Gender?
}

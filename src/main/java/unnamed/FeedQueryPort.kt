package unnamed

import io.reactivex.disposables.Disposable

/**
 * Fetch methods return a Disposable and report results through listeners or callbacks, which may be
 * null.
 */
interface FeedQueryPort {

    fun fetchFeeds(skuIds: List<String>, callback: ((List<Any?>) -> Unit)?): Disposable

    fun fetchFeed(reportId: String, callback: (() -> Unit)?): Disposable

    fun fetchFeedWithCallbacks(
        friendId: String,
        onSuccess: ((String) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ): Disposable

    fun getSource(): ZodiacSign2?

    /**
     * May return null when no session is created.
     */
    fun createSession(sign: ZodiacSign2?, gender: Gender?): ZodiacSignProfile?

    fun getSession(): Gender?
}

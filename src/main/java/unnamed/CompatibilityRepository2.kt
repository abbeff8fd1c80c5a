/*
 * Adapts feed, friend, billing-room, zodiac and user use cases to FeedQueryPort. The Rx methods
 * subscribe at once, deliver results on the Android main thread and return the Disposable, while
 * the zodiac and gender lookups read the current user synchronously. All lateinit collaborators
 * must be assigned before the first call.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CompatibilityRepository2 : FeedQueryPort {
    lateinit var compatibilityUseCase: FeedInteractor
    lateinit var friendUseCase: FriendUseCase
    lateinit var billingManager: RoomStore

    lateinit var zodiacSignUseCase: ZodiacSignUseCase
    lateinit var userUseCase: UserInteractor

    override fun fetchFeeds(skuIds: List<String>, callback: ((List<Any?>) -> Unit)?): Disposable {
        val skuDetails = billingManager.getRoomsByIds(skuIds)
        val observed = skuDetails.observeOn(AndroidSchedulers.mainThread())
        // The callback is wired only into the success consumer; errors go to the shared consumer.
        // Returned so the caller holds the subscription this call started.
        return observed.subscribe({ callback?.invoke(it) }, {})
    }

    override fun fetchFeed(reportId: String, callback: (() -> Unit)?): Disposable {
        val report = compatibilityUseCase.repository.findSpread(reportId)
        val scheduler = AndroidSchedulers.mainThread()
        val observed = report.observeOn(scheduler)
        val observer = observed.subscribe({ callback?.invoke() },
            { NoOpErrorHandler(it) },)
        return observer
    }

    override fun getSource(): ZodiacSign2? {
        // valueOf matches by constant name and throws IllegalArgumentException if ZodiacSign2 has
        // no constant of that name; no user or no sign gives null.
        return userUseCase.getUser()?.zodiacSignType?.let { ZodiacSign2.valueOf(it.name) }
    }

    override fun createSession(sign: ZodiacSign2?, gender: Gender?): ZodiacSignProfile? {
        // A null sign or no plan gives null; a missing gender falls back to NonBinary.
        return sign?.let { zodiacSignUseCase.getPlan(it) }
            ?.let { it.toZodiacSign(gender ?: Gender.NonBinary) }
    }

    override fun getSession(): Gender? {
        return userUseCase.getUser()?.gender
    }

    override fun fetchFeedWithCallbacks(
        friendId: String,
        onSuccess: ((String) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ): Disposable {
        // Only the friend's token reaches onSuccess; errors go to onError and are dropped when it
        // is null.
        val compatibility = friendUseCase.repository.fetchFriend(friendId).map { it.token }
        val observed = compatibility.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe({ onSuccess?.invoke(it) },
            { onError?.invoke(it) },)
        return observer
    }
}

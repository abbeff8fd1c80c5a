package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Every lateinit dependency must be set before use, or UninitializedPropertyAccessException is
 * thrown.
 */
class CompatibilityRepository2 : FeedQueryPort {
    lateinit var compatibilityUseCase: FeedInteractor
    lateinit var friendUseCase: FriendUseCase
    lateinit var billingManager: RoomStore

    lateinit var zodiacSignUseCase: ZodiacSignUseCase
    lateinit var userUseCase: UserInteractor

    override fun fetchFeeds(skuIds: List<String>, callback: SkuDetailsCallback?): Disposable {
        val skuDetails = billingManager.getRoomsByIds(skuIds)
        // Results arrive on the Android main thread, so callbacks may touch views.
        val observed = skuDetails.observeOn(AndroidSchedulers.mainThread())
        // The callback is wired only into the success consumer; errors go to the shared consumer.
        // Returned so the caller holds the subscription this call started.
        return observed.subscribe(IndexedConsumer(19, callback))
    }

    override fun fetchFeed(reportId: String, callback: UnlockAction?): Disposable {
        val report = compatibilityUseCase.repository.getReport(reportId)
        val scheduler = AndroidSchedulers.mainThread()
        val observed = report.observeOn(scheduler)
        val observer = observed.subscribe(SwitchConsumer(29, UnitCallbackAdapter5(callback)),
            IndexedConsumer(20, NoOpErrorHandler),)
        return observer
    }

    override fun getSource(): ZodiacSign2? {
        // Null when there is no user or the user has no zodiac sign.
        return userUseCase.getUser()?.zodiacSign?.let(AppUtilities::mapToZodiacSign)
    }

    override fun createSession(sign: ZodiacSign2?, gender: Gender?): ZodiacSign3? {
        return zodiacSignUseCase.getZodiacSign(AppUtilities.mapFromZodiacSign(sign))
            ?.let { TypeUtils.toProfileModel(it, ViewUtils2.mapFromGender(gender)) }
    }

    override fun getSession(): Gender? {
        // Null when the profile has no gender.
        return userUseCase.profile.gender?.let(ViewUtils2::mapToGender)
    }

    override fun fetchFeedWithCallbacks(
        friendId: String,
        onSuccess: IntegerLambdaType?,
        onError: BooleanCallback?,
    ): Disposable {
        val compatibility = friendUseCase.repository.getCompatibilityAsk(friendId)
        val observed = compatibility.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(ResultWrapper(0, StringConsumerMapper(onSuccess)),
            IndexedConsumer(21, ThrowableConsumer2(onError)),)
        return observer
    }
}

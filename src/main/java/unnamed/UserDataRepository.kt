/*
 * Answers user-data queries by delegating to injected use cases: user details, horoscope profiles,
 * product details and friend tokens. The two observe methods subscribe immediately and deliver
 * results on the Android main thread. They return a Disposable, which the caller disposes to stop
 * delivery. All four lateinit fields must be set before use.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import genesis.nebula.model.billing.ProductDetails

class UserDataRepository : UserDataSource {
    lateinit var userUseCase: UserInteractor
    lateinit var friendUseCase: FriendUseCase
    lateinit var billingManager: RoomStore
    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    override fun isPremiumUser(): Boolean {
        // Reports premium status as whether user data exists.
        return userUseCase.hasUserData()
    }

    override fun getUserZodiacSign(): ZodiacSign2? {
        // Maps the user's sign to ZodiacSign2 by enum name; returns null when there is no user or
        // no sign.
        return userUseCase.getUser()?.let { user -> user.zodiacSignType?.let { sign -> ZodiacSign2.valueOf(sign.name) } }
    }

    override fun getUserGender(): Gender? {
        return userUseCase.getUser()?.gender
    }

    override fun getHoroscope(sign: ZodiacSign2, gender: Gender?): ZodiacSignProfile? {
        // A missing gender defaults to NonBinary.
        return zodiacSignUseCase.getPlan(sign)?.toZodiacSign(gender ?: Gender.NonBinary)
    }

    override fun observeProducts(skuIds: List<String>, callback: SkuDetailsHandler): Disposable {
        val source = billingManager.getRoomsByIds(skuIds)
        val scheduled = source.observeOn(AndroidSchedulers.mainThread())
        return scheduled.subscribe { products -> callback.invoke(products) }
    }

    override fun observeFriend(friendId: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit): Disposable {
        val source = friendUseCase.repository.fetchFriend(friendId).map { it.token }
        val scheduled = source.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe({ detail -> onSuccess(detail) },
            { throwable -> onError(throwable) })
        return observer
    }
}

package unnamed

import io.reactivex.disposables.Disposable

/**
 * The invitation screen's interactor (UserDataRepository) as its presenter calls it: the user's
 * sign and gender, a sign's description for the invitation card, the store's products, and the
 * invited member's token.
 */
interface UserDataSource {

    fun isPremiumUser(): Boolean

    fun getUserZodiacSign(): ZodiacSign2?

    fun getUserGender(): Gender?

    fun getHoroscope(sign: ZodiacSign2, gender: Gender?): ZodiacSignProfile?

    fun observeProducts(skuIds: List<String>, callback: SkuDetailsHandler): Disposable

    fun observeFriend(friendId: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit): Disposable
}

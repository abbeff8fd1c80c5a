package unnamed

import io.reactivex.Single

/**
 * The request of WalletService.getPrice once the advertising id is known: the user's fields with
 * that id, saved under the id given, in the app's language.
 */
class PriceLoader(
    private val wallet: WalletService,
    private val id: String,
    private val user: User?,
) : (String) -> Single<*> {

    override fun invoke(advertisingId: String): Single<*> {
        // Falls back to English when no supported locale is found.
        val language = wallet.context.getSupportedLocale()?.language ?: "en"
        return wallet.sessionStorage.saveUser(UserLocaleKey(id, user?.toRequest(aaid = advertisingId), language))
    }
}

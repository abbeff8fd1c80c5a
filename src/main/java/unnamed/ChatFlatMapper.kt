package unnamed

import io.reactivex.Single

/**
 * The service's next step after a load: the user saved through its user storage (the profile, the
 * horoscope and the rooms).
 */
class ChatFlatMapper(private val services: WalletService) : (UserLocaleKey) -> Single<Unit> {

    override fun invoke(save: UserLocaleKey): Single<Unit> = services.sessionStorage.saveUser(save)
}

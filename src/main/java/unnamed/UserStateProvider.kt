/*
 * Reports availability from premium data, streams the zodiac sign state on the Android main
 * thread, and reads the current user's sign.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

class UserStateProvider : PaymentGateway {

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    lateinit var userUseCase: UserInteractor

    lateinit var premiumUseCase: RepositoryHolder5

    override val isAvailable: Boolean get() = premiumUseCase.hasData()

    override fun requestPurchase(
        io: ZodiacListUpdater,
        error: (Throwable) -> Unit
    ) = zodiacSignUseCase.repository.getStateStream()
        .observeOn(mainThread())
        .subscribe({ io(it) }, error)

    override fun getStateStream(): ZodiacSign2? =
        userUseCase
            .getUser()
            ?.zodiacSignType?.let { ZodiacSign2.valueOf(it.name) }
}

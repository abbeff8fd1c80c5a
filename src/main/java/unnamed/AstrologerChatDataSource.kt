/*
 * Supplies settings data from three injected use cases. Horoscopes are loaded per astrologer id
 * and delivered on the Android main thread. The source, the enabled flag and the retry count are
 * read from the balance, free-minutes and horoscope use cases each time they are accessed.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerChatDataSource : SettingsSource {
    @Inject
    lateinit var astrologerChatUseCase: HoroscopeFacade

    @Inject
    lateinit var balanceUseCase: SubscriptionInteractor

    @Inject
    lateinit var freeMinutesUseCase: FreeMinutesUseCase

    /**
     * A loaded value that isn't an OptionItem also reaches the callback as null, through the safe
     * cast.
     */
    override fun createRequest(astrologerId: String, callback: PurchaseCallback): Disposable {
        val request = astrologerChatUseCase.loadHoroscopes(astrologerId)
        val observed = request.observeOn(AndroidSchedulers.mainThread())
        // Errors are reported to the callback as null.
        // Returned so the caller can dispose the request.
        return observed.subscribe({ callback(it as? OptionItem) }, { callback(null) })
    }

    override val source get() = balanceUseCase.currentState()

    override val isEnabled get() = freeMinutesUseCase.isAvailable()

    override val retryCount get() = astrologerChatUseCase.getCount()
}

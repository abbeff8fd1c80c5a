/*
 * Implements SubscriptionApi by passing each call to the repository of one of three injected
 * dependencies, which must all be set before any call. The two calls that return a Disposable move
 * their results onto the Android main thread. The caller owns that Disposable and can dispose it
 * to stop delivery.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MonetizationPresenter : SubscriptionApi {

    lateinit var billingManager: RoomStore

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    lateinit var astrologerUseCase: AstrologerUseCase

    override fun saveToken(token: String) = deepMonetizationUseCase.repository.sendEmail(token)

    override fun fetchProfile(astrologer: AstrologerOfferData): Disposable {
        val request = astrologerUseCase.repository.loadOffer(astrologer)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        // The order's answer carries its data; an answer without any maps to Unit.
        return scheduled.map(ResultMapper(4)).subscribe()
    }

    override fun sendMessages(
        list: List<String>,
        iv: DetailsListHandler,
    ): Disposable {
        val request = billingManager.getRoomsByIds(list)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        // Hands the loaded result to iv on the main thread.
        return scheduled.subscribe { iv(it) }
    }

    override fun bindData(type: FreeReportType) = deepMonetizationUseCase.repository.bindData(type)

}

package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MonetizationPresenter : SubscriptionApi {

    /**
     * All three use cases must be injected before any method is called.
     */
    lateinit var billingManager: RoomStore

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    lateinit var astrologerUseCase: AstrologerUseCase

    override fun saveToken(token: String) = deepMonetizationUseCase.repository.saveToken(token)

    override fun fetchProfile(astrologer: AstrologerOfferData): Disposable {
        val request = astrologerUseCase.repository.getAstrologer(astrologer)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        // Only AstrologerBindingState.Data yields an astrologer; every other state maps to null.
        return scheduled.map {
            (it as? AstrologerBindingState.Data)?.astrologer
        }.subscribe()
    }

    override fun sendMessages(
        list: List<Any>,
        iv: DetailsListHandler,
    ): Disposable {
        val request = billingManager.getRoomsByIds(list)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        // The room list reaches iv on the main scheduler. Errors go to the shared default handler.
        return scheduled.subscribe { iv(it) }
    }

    override fun bindData(type: ReadingType2) = deepMonetizationUseCase.repository.bindData(type)

}

package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Fetches the astrologer offer's details for a key and reports the outcome through the given
 * success and error handlers.
 */
class AstrologerInfoLoader : SessionFactory {
    lateinit var astrologerUseCase: AstrologerOffersDisk

    override fun create(
        key: String, onSuccess: OfferDetailsSuccessHandler, onError: AstrologerOfferErrorHandler
    ): Disposable {
        val astrologer = astrologerUseCase.getAstrologerOfferDetails(key)
        val scheduled = astrologer.observeOn(AndroidSchedulers.mainThread())
        // The observer is returned so the caller keeps a handle on the running request.
        return scheduled.subscribe({ onSuccess(it) }, { onError(it) })
    }
}

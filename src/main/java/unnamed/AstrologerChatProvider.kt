/*
 * Subscribes to the repository load, wraps each callback in a forwarder, and returns the
 * subscription so the caller can dispose it.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Sends the load from astrologerChatUseCase.repository to the two callbacks through one Disposable
 * observer.
 */
class AstrologerChatProvider : RequestHandler {
    lateinit var astrologerChatUseCase: HoroscopeFacade

    override fun handle(
        onSuccess: IntegerLambdaType,
        onError: BooleanCallback,
    ): Disposable {
        val request = astrologerChatUseCase.repository.load()
        // Results and errors arrive on the Android main thread, so both callbacks may update
        // views.
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(ResultHandler(10, ChatSuccessForwarder(onSuccess)),
            ErrorCallback5(22, ChatErrorForwarder(onError)),)
        return observer
    }
}

/*
 * Loads a local room for the given params and hands the result to the message bus on the main
 * thread. Failures go to the error handler.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class ChatRoomLoader : ChatLoader {

    /**
     * Must be set before create runs, or the lateinit access throws.
     */
    lateinit var nebulatalkUseCase: NebulatalkUseCase

    /**
     * The caller owns the returned Disposable; disposing it drops a load that is still pending.
     */
    final override fun create(params: LocalRoomParams, messageBus: ChatMessageBus, handler: NebulalkErrorHandler): Disposable {
        val single = nebulatalkUseCase.repository.getLocalRoom(params)
        val observedSingle = single.observeOn(AndroidSchedulers.mainThread())

        val onSuccess = { result: Any? -> messageBus.updateState(result, params) }
        val onError = { error: Throwable -> handler.handleError(error) }
        return observedSingle.subscribe(onSuccess, onError)
    }
}

/*
 * Joins a local room from a cached file and hands the result, on the Android main thread, to the
 * attached callback; errors go to a forwarder that holds this loader.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class TalkLocalDataLoader : CreateLocalRoomInteractor {
    @Inject
    lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder

    var view: ReviewCallback? = null

    override fun attachView(callback: Any) {
        // The callback must be a ReviewCallback, or this cast throws.
        view = callback as ReviewCallback
    }

    override fun subscribe(cachedFile: CachedFile): Disposable {
        // The caller owns the returned Disposable and must dispose it to stop delivery.
        val single = nebulatalkLocalRoomUseCase.repository.joinRoom(cachedFile)
            .observeOn(AndroidSchedulers.mainThread())
        // When no view is attached, the room is dropped without error.
        return single.subscribe(ConsumerStep(22) { room: LocalRoomDTO -> view?.onResult(room) }, ConsumerStep(22, JoinRoomErrorForwarder(this)))
    }
}

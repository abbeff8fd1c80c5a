package unnamed

import io.reactivex.disposables.Disposable

/** Makes a local room: the answer goes to the attached ReviewCallback. */
interface CreateLocalRoomInteractor {
    fun attachView(callback: Any)

    fun subscribe(cachedFile: CachedFile): Disposable
}

/** Receives the local room just made, or why it was not. */
interface ReviewCallback {
    fun onResult(room: LocalRoomDTO)
    fun onError(throwable: Throwable)
}

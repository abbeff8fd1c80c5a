package unnamed

import io.reactivex.disposables.Disposable

interface Requester {
    /**
     * Readiness check paired with send, which returns a Disposable.
     */
    fun isReady(): Boolean
    /** Makes the interactor ready: [onSuccess] once it is, [onError] with the message shown otherwise. */
    fun send(onSuccess: () -> Unit, onError: (String) -> Unit): Disposable
}

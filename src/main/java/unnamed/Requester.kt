package unnamed

import io.reactivex.disposables.Disposable

interface Requester {
    /**
     * Readiness check paired with send, which returns a Disposable.
     */
    fun isReady(): Boolean
    fun send(action: ResetAction5, payload: RequestPayload): Disposable
}

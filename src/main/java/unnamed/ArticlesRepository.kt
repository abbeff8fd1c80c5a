package unnamed

import io.reactivex.disposables.Disposable

interface ArticlesRepository {
    fun requestChat(sessionId: String, sendLambda: RouterSendLambda): Disposable
    /**
     * One page of articles goes to onNext, a failure to onError. The returned observer is the
     * handle for disposing of the stream.
     */
    fun requestStream(
        request: StreamRequest,
        onNext: (ArticlesResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable
}

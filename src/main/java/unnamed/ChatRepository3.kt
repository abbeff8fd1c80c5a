package unnamed

import io.reactivex.disposables.Disposable

interface ChatRepository3 {
    fun requestChat(sessionId: String, sendLambda: RouterSendLambda): Disposable
    /**
     * Both callbacks take and return Any?. The returned observer is the handle for disposing of
     * the stream.
     */
    fun requestStream(
        request: StreamRequest,
        onNext: (Any?) -> Any?,
        onError: (Any?) -> Any?,
    ): Disposable
}

package unnamed

import io.reactivex.disposables.Disposable

interface ChatSessionController {

    fun isEnabled(): Boolean
    fun handleEvent(event: FilterState)
    fun reset()

    /**
     * Both factories hand back a Disposable to the caller.
     */
    fun createRequest(intervalMs: ArrayList<TarotCard>, retryPolicy: RetryPolicy): Disposable
    fun createSession(messages: AstrologersRequest, images: RelinkPicker, query: TarotAstrologersErrorHandler): Disposable
}

package unnamed

import io.reactivex.disposables.Disposable

interface UseCaseFactory {
    /**
     * Sends the comment field's comment; onSuccess gets what the back end kept, onError why it
     * failed. Disposing the result drops the answer.
     */
    fun create(
        params: SendMessageParams,
        onSuccess: TopicCommentPostResultHandler,
        onError: ResponseCodeAction
    ): Disposable
}

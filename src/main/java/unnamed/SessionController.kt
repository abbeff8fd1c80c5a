/*
 * Starts a chat review request, reporting to the given handlers, and returns its Disposable. It
 * also exposes loading and retry state and cancel.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface SessionController {

    fun createObservable(
        request: CreateChatReviewRequest,
        reviewResultListener: ReviewResultHandler,
        onError: PresenterErrorHandler
    ): Disposable

    fun isLoading(): Boolean

    fun canRetry(): Boolean

    fun cancel()
}

package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Sends the review of a chat: a new review is created on the back end, its answer handed on. */
class ChatReviewRepository(private val source: ResourceSource) : SessionController {

    private var sending: Disposable? = null
    private var request: CreateChatReviewRequest? = null

    override fun createObservable(
        request: CreateChatReviewRequest,
        reviewResultListener: ReviewResultHandler,
        onError: PresenterErrorHandler,
    ): Disposable {
        this.request = request
        return source.getDetails(request)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { sending = null }
            .subscribe({ reviewResultListener(it as ChatReview); this.request = null }, { onError(it) })
            .also { sending = it }
    }

    override fun isLoading() = sending?.isDisposed == false

    /** A review not answered yet can be sent again. */
    override fun canRetry() = request != null

    override fun cancel() {
        sending?.dispose()
        sending = null
    }
}

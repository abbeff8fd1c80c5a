package unnamed

import io.reactivex.disposables.Disposable

interface UseCaseFactory {
    /**
     * Returns a Disposable built from the review request and its options.
     */
    fun create(
        type: ReviewRequest,
        screen: ReviewResultHandler2,
        screenViewSource: ReviewOptions
    ): Disposable
}

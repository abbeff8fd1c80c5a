/*
 * Drives a write-review screen for a chat session. bindView reads ReviewOpenData from the
 * arguments and fills the view; showError builds a chat review request from a rating and comment
 * and passes it to the interactor with result and error handlers; showImage shares an astrologer
 * review. Only bindView sets reviewState, so showError does nothing before a successful bind.
 * Every lateinit dependency must be injected before bindView, and after unbindView clears the
 * view, calls on the view are skipped.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

class ChatReviewPresenter : WriteReviewPresenter<WriteReviewView> {

    lateinit var analytic: AnalyticsService

    lateinit var shareDataManager: ShareLauncher

    lateinit var context: Context

    lateinit var interactor: SessionController

    lateinit var router: WriteReviewRouterContract

    lateinit var reviewManager: ResultCallback

    lateinit var collectEmailService: FlagProvider

    var view: WriteReviewView? = null
    var reviewState: ReviewOpenData? = null
    private var reviewPending: Boolean = false
    /**
     * closeScreen can dismiss the router and cancel the interactor only while this is true.
     */
    var shouldCloseOnExit: Boolean = false

    /** Whether the last review sent gave five stars. */
    var isTopRated: Boolean = false

    override fun bindView(view: WriteReviewView, arguments: Bundle?) {
        this.view = view
        this.view?.close()
        val data = (arguments?.let {
            // API 33 and later use the typed lookup; older versions use a safe cast, so a value of
            // the wrong type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("review_key", ReviewOpenData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("review_key") as? ReviewOpenData
            }
        }) ?: return

        reviewState = data
        this.view?.appendText(data.buildRateTitle(context), null)
        data.avatarUrl?.let { this.view?.loadIcon(it) }
        this.view?.loadBackground()
        this.view?.hideKeyboard()
        // A missing comment is shown as an empty string.
        this.view?.showMessage(data.comment.orEmpty())
        this.view?.setRating(data.rating)
        this.view?.setTitle(data.astrologerName)
        this.view?.setProgress(data.rating)
        // The event is logged whenever the opened data carries a non-null comment, including an
        // empty one.
        data.comment?.let {
            analytic.logEvent(ReviewEvent.FilledInChatEvent)
        }
    }

    override fun unbindView() {
        view = null
    }

    override fun onBackPressed() {
        if (reviewPending) reviewManager.onResult(ContentType.LIVECHAT_REVIEW)
        // When the flag provider is enabled, the router shows loading before the screen closes.
        if (collectEmailService.isEnabled) router.showLoading()
        closeScreen()
    }

    override fun showError(rating: Int, comment: String?) {
        // Submitting needs a prior successful bindView; without reviewState this returns before
        // touching the view.
        val data = reviewState ?: return
        val session = CreateChatReviewRequest(
            data.sessionId,
            comment.orEmpty(),
            rating,
            emptyList(),
            data.astrologerId
        )
        // The keyboard is hidden, loading is shown and submit is disabled before the request is
        // sent.
        view?.hideKeyboard()
        view?.setLoadingVisible(true)
        view?.setSubmitEnabled(false)
        interactor.createObservable(
            session,
            ReviewResultHandler(this, data),
            PresenterErrorHandler(this)
        )
    }

    override fun reload() {
        closeScreen()
    }

    override fun showContent(review: ChatReview?) {
        review?.let { view?.showAstrologerReview(it) }
    }

    override fun showImage(bitmap: Bitmap?, chatReview: ChatReview) {
        val astrologerName = chatReview.astrologer.name
        val shareData = SharePayload(
            title = astrologerName,
            text = null,
            imageUrl = null,
            parameters = mapOf(
                "page" to "ASTROLOGERS".lowercase(),
                "astrologer_id" to chatReview.astrologer.id,
                "astrologer_name" to chatReview.astrologer.name
            ),
            source = SharingEvent.SharingSource.AstrologerReviewSource(astrologerName)
        )
        shareDataManager.shareData(
            shareData,
            null,
        )
        analytic.logEvent(
            SharingEvent.SharingTapEvent(SharingEvent.SharingSource.AstrologerReviewSource(astrologerName))
        )
    }

    fun closeScreen() {
        // Dismissal and cancel happen only when all of these hold: shouldCloseOnExit is true, the
        // interactor is loading, and either notifications are off or no retry is possible.
        // Example: loading with notifications on and canRetry true skips straight to onComplete.
        if (shouldCloseOnExit && interactor.isLoading() && (!areNotificationsEnabled(context) || !interactor.canRetry())) {
            view?.showKeyboard()
            router.onDismiss()
            interactor.cancel()
        }
        // onComplete runs on every path, whether or not dismissal happened.
        router.onComplete()
    }
}

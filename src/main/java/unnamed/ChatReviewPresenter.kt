package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

class ChatReviewPresenter : WriteReviewPresenter {

    lateinit var analytic: AnalyticsService

    lateinit var shareDataManager: ShareLauncher

    lateinit var context: Context

    lateinit var interactor: SessionController

    lateinit var router: ReviewRouter

    lateinit var reviewManager: ResultCallback

    lateinit var collectEmailService: FlagProvider

    private var view: WriteReviewView? = null
    private var reviewState: ReviewOpenData? = null
    private var reviewPending: Boolean = false
    private var shouldCloseOnExit: Boolean = false

    /**
     * The views are initialised before the arguments are read, so the form is set up even when no
     * review data is passed.
     */
    override fun bindView(view: WriteReviewView, arguments: Bundle?) {
        this.view = view
        this.view?.initViews()
        // Missing arguments or review data leave reviewState null, which makes showError return
        // early.
        val data = (arguments?.let {
            // Android 13 and later use the typed lookup. Older versions cast instead and get null
            // on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("review_key", ReviewOpenData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("review_key") as? ReviewOpenData
            }
        }) ?: return

        reviewState = data
        this.view?.setRateTitle(data.buildRateTitle(context))
        this.view?.setAvatar(data.avatarUrl)
        this.view?.showReviewForm()
        this.view?.hideKeyboard()
        this.view?.showMessage(data.createdAt)
        this.view?.setRating(data.rating)
        this.view?.setTitle(data.astrologerName)
        this.view?.setProgress(data.rating)
        // The filled-in event is logged only when the review already has a comment.
        data.comment?.let {
            analytic.logEvent(ReviewEvent.FilledInChatEvent)
        }
    }

    override fun unbindView() {
        view = null
    }

    /**
     * The pending result is reported first, loading is shown if enabled, and only then does the
     * screen close.
     */
    override fun onBackPressed() {
        if (reviewPending) reviewManager.onResult(ContentType.LIVECHAT_REVIEW)
        if (collectEmailService.isEnabled()) router.showLoading()
        closeScreen()
    }

    override fun showError(rating: Int, comment: String?) {
        // Without review data nothing is sent and the view is left unchanged.
        val data = reviewState ?: return
        val session = AstrologerSession(
            data.reviewToken,
            data.topic,
            data.id,
            comment,
            rating
        )
        // Input is dismissed and sending disabled before the request starts, so a second tap
        // cannot send it again.
        view?.dismissInput()
        view?.setLoading(true)
        view?.setSendEnabled(false)
        interactor.createObservable(
            session,
            ReviewResultHandler(this, data),
            PresenterErrorHandler(this)
        )
    }

    /**
     * Reload takes the same closing path as back, without its reporting or loading steps.
     */
    override fun reload() {
        closeScreen()
    }

    override fun showContent(review: ReviewResult?) {
        view?.showReview(review)
    }

    /**
     * Shares first and then logs the tap; both use the astrologer's name as the source.
     */
    override fun showImage(bitmap: Bitmap?, chatReview: ReviewResult) {
        val astrologerName = chatReview.astrologer.name
        val shareData = ShareContent(
            header = astrologerName,
            image = bitmap,
            context = mapOf(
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
        // The load is cancelled only when closing on exit is set, a load is running, and
        // notifications are off or retry is unavailable. onComplete always runs afterwards.
        if (shouldCloseOnExit && interactor.isLoading() && (!areNotificationsEnabled(context) || !interactor.canRetry())) {
            view?.dismissInput()
            router.onDismiss()
            interactor.cancel()
        }
        router.onComplete()
    }
}

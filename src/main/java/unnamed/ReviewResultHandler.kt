/*
 * Handles a saved review. It updates the chat view, sets the presenter's rating flags, and logs
 * analytics. Whether the stored review data already had a comment decides between a created event
 * and an edited event.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils

class ReviewResultHandler(
        private val presenter: ChatReviewPresenter,
        private val result: ChatReviewData
) : (ChatReview) -> Unit {
    override operator fun invoke(tag: ChatReview) {
        // Read before anything else; a null comment means the review is new.
        val isCommentMissing: Boolean = result.comment == null
        presenter.view?.showProgress()
        presenter.view?.showKeyboard()
        val astrologer: ExpertChatReviewDomain = tag.astrologer
        val sortOrder: Int? = astrologer.sortOrder?.toInt()
        if (sortOrder != null) {
            val view = presenter.view
            if (view != null) {
                val data = presenter.reviewState
                // Nothing is appended when reviewState is null; the plural resource is chosen by
                // sortOrder, which is also its format argument.
                val info: SpannableString? = if (data != null) {
                    val context: Context = presenter.context
                    val quantityString = context.resources.getQuantityString(2131820561, sortOrder, sortOrder)
                    val title = SpannableString(data.astrologerName)
                    SpanUtils.applyBold(title)
                    SpanUtils.applyTextSize(title, context, 24)
                    val years = SpannableString(quantityString)
                    SpanUtils.applyColor(years, "#90A2FF")
                    // concat keeps the spans of each part, and the wrapping SpannableString hands
                    // appendText one spannable.
                    SpannableString(TextUtils.concat(title, "\n", years))
                } else {
                    null
                }
                info?.let { view.appendText(it, 300L) }
            }
        }
        val rating: Int = tag.rating
        val isGoodReview = rating >= 4
        if (isGoodReview) {
            presenter.view?.showRewardButton(presenter.context.getString(2131952239), tag)
        } else {
            presenter.view?.showButtonText(presenter.context.getString(2131952223))
        }
        presenter.view?.setLoadingVisible(false)
        presenter.isTopRated = rating == 5
        // For example, rating 3 with no earlier comment gives true; rating 5 on an edited review,
        // or any rating of 2 or less, gives false.
        presenter.shouldCloseOnExit = rating > 2 && isCommentMissing
        val text: String? = tag.text
        val payload = ReviewEvent.Payload(astrologer.name, rating, text)
        if (isCommentMissing) {
            presenter.analytic.logEvent(ReviewEvent.Created(payload))
        } else {
            presenter.analytic.logEvent(ReviewEvent.Edited(payload))
            // Only edits post the updated review as a sticky relay event.
            StickyEventBus.postRelayEvent(ReviewHolder(tag))
        }
        presenter.analytic.logEvent(AstrologerRateEvent.Rated(rating), listOf(AnalyticsProvider.Iterable))
    }

}

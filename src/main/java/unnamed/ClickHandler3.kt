/*
 * When invoked, logs a review scroll success event through the presenter's analytics service.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ClickHandler3(val presenter: AstrologerProfilePresenter) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The astrologer is read from the presenter on each call, so the event carries whichever
        // astrologer is current at that moment.
        presenter.getAnalyticsService().logEvent(
            AstrologerChatEvent.AstrologerReviewScrollSuccess(presenter.astrologer)
        )
    }

}

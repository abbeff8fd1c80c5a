package unnamed

class ClickHandler3(val presenter: AstrologerProfilePresenter) : LambdaBase(0), () -> Unit {
    override fun invoke() {
        // Logs the review-scroll event for the presenter's current astrologer.
        presenter.getAnalyticsService().logEvent(
            AnalyticsEvent9.AstrologerReviewScrollSuccess(presenter.astrologer)
        )
    }

}

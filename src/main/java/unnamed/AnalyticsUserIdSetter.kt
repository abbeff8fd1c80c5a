package unnamed

class AnalyticsUserIdSetter(
  private val presenter: UploadResultPresenter
) : () -> Unit {

  override fun invoke() {
    // Nothing is sent to analytics when the user id is null.
    presenter.interactor.getUserId()?.let { presenter.analyticsService.setUserId(it) }
  }
}

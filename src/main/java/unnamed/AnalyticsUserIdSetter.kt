/*
 * Reads the user id from the presenter's interactor and, when one exists, sets it on the analytics
 * service.
 */
package unnamed

class AnalyticsUserIdSetter(
  private val presenter: genesis.nebula.module.onboarding.common.uploadresult.UploadResultViewModel
) : () -> Unit {

  override fun invoke() {
    presenter.interactor.getUserId()?.let { presenter.analyticsService.setUserId(it) }
  }
}

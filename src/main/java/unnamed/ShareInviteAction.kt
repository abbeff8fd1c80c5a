package unnamed

import genesis.nebula.R

/**
 * The birth-time pop-up's "ask a relative": the pop-up closes and the share sheet offers a message
 * asking for the time; the page clears its time once a target is chosen (BirthTimeFragment's
 * receiver).
 */
class ShareInviteAction(private val presenter: BirthTimePresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.dismiss()
        presenter.analyticsService.logEvent(OnboardingEvent.TextMyRelativeTap(OnboardingEvent.RelativeAnswer.Ask))
        presenter.router.showMessage(presenter.context.getString(R.string.onboarding_birthTime_askRelative_share))
    }
}

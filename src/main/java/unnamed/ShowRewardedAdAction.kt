/*
 * When invoked, dismisses the current route and then hands the ad manager a rewarded ad schedule
 * for the compatibility placement, with ReportInvoker to run when it is done.
 */
package unnamed

import genesis.nebula.model.remoteconfig.takeRewarded
import java.util.LinkedList
import kotlin.jvm.internal.Lambda

class ShowRewardedAdAction(
    private val presenter: CompatibilityTabPresenter,
    private val handler: PartnerItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The dismissal happens first, before the ad manager is asked to run or defer anything.
        presenter.router.dismiss()
        // If the ad config is missing, or takeRewarded gives null, an empty LinkedList is passed
        // as the schedule instead.
        presenter.adManager.runOrDefer(
            queue = presenter.config.adConfig
                ?.takeRewarded(InterstitialAdPlacement.COMPATIBILITY)
                ?.buildAdSchedule(InterstitialAdPlacement.COMPATIBILITY)
                ?: LinkedList(),
            onDone = ReportInvoker(presenter, handler)
        )
    }
}

package unnamed

import genesis.nebula.model.remoteconfig.takeRewarded
import java.util.LinkedList

internal class LoadRewardedAdsTask(
    val presenter: TarotPresenter
) : Function0<Unit> {
    override fun invoke() {
        val adManager = presenter.adManager
        val reward = presenter.config.adConfig?.takeRewarded(AdPlacement.TAROT)
        // With no rewarded config for TAROT the schedule is empty, yet loadRewardedAds is still
        // called.
        val schedule: LinkedList<AdPlacement> = reward?.let { AppHelpers.buildAdSchedule(it, AdScreen.TAROT) } ?: LinkedList()
        adManager.loadRewardedAds(schedule, PresenterCallAction(presenter))
    }
}

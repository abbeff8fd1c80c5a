package unnamed

import genesis.nebula.model.remoteconfig.takeRewarded
import java.util.LinkedList

internal class LoadRewardedAdsTask(
    val presenter: TarotPresenter
) : Function0<Unit> {
    override fun invoke() {
        val adManager = presenter.tracker
        val reward = presenter.config.adConfig?.takeRewarded(RewardedAdPlacement.TAROT)
        // With no rewarded config for TAROT the schedule is empty, yet runOrDefer is still
        // called.
        val schedule: LinkedList<UnitQueue> = reward?.buildAdSchedule(null) ?: LinkedList()
        adManager.runOrDefer(schedule, PresenterCallAction(presenter))
    }
}

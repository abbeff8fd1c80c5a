package unnamed

import genesis.nebula.model.remoteconfig.takeRewarded
import java.util.LinkedList

/** The zodiac list's "watch an ad" button: the buttons close, the rewarded ads run, then the report opens. */
class EnableAction(val owner: ZodiacPartnerPresenter) : () -> Unit {
    override fun invoke() {
        owner.router.hideProgress()
        owner.screenLifecycle.runOrDefer(
            owner.config.adConfig?.takeRewarded(InterstitialAdPlacement.COMPATIBILITY)?.buildAdSchedule(InterstitialAdPlacement.COMPATIBILITY) ?: LinkedList(),
            ZodiacResultRequestAction(owner),
        )
    }
}

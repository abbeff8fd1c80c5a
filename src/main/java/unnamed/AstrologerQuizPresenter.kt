/*
 * Drives the astrologer quiz welcome screen. Start moves the router on. Skip closes the quiz and,
 * after a delay, hands a trial source to the free-minutes service. Each tap is logged to
 * analytics. All lateinit fields must be set before any call.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper


class AstrologerQuizPresenter : AstrologerQuizContract {
    lateinit var analyticsService: AnalyticsService
    lateinit var router: AstrologerQuizRouter
    lateinit var config: RemoteConfig
    lateinit var stringProvider: FreeMinutesService
    lateinit var view: LoadingListener

    override fun onStartClick() {
        router.navigateNext()
        analyticsService.logEvent(AstrologerChatEvent.MatchQuizWelcomeTap(AstrologerChatEvent.MatchQuizWelcomeTap.WelcomeButton.Continue))
    }

    override fun bindView(view: LoadingListener, bundle: Bundle?) {
        val view2 = view
        this.view = view2
        // The view's loading flag on bind comes straight from the remote quiz config's enableSkip
        // value.
        view2.setLoading(config.astrologersQuizConfig.enableSkip)
    }

    override fun onSkipClick() {
        router.close()
        // 200 ms after the router closes, the catalog's free-minutes offer shows, as it does when
        // the quiz does not open (a custom trial where the info screen names a design).
        Handler(Looper.getMainLooper()).postDelayed({
            val designName = config.chatOfferConfig.infoScreen?.designName
            stringProvider.accept(
                if (designName != null) ScreenKey.AskNebulaTrial.TrialSource.CustomTrial(designName)
                else ScreenKey.AskNebulaTrial.TrialSource.TrialSale
            )
        }, 200)
        // The Skip event is logged at once, before the delayed offer runs.
        analyticsService.logEvent(AstrologerChatEvent.MatchQuizWelcomeTap(AstrologerChatEvent.MatchQuizWelcomeTap.WelcomeButton.Skip))
    }

    /**
     * When enableSystemSkip is on, back acts exactly like the skip button, including the delayed
     * offer and the Skip event; otherwise this does nothing.
     */
    override fun onSystemBack() {
        if (config.astrologersQuizConfig.enableSystemSkip) {
            onSkipClick()
        }
    }

    override fun unbindView() {

    }
}

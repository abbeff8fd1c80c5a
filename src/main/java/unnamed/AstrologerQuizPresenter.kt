package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import genesis.nebula.model.remoteconfig.enableSkip
import genesis.nebula.model.remoteconfig.enableSystemSkip

class AstrologerQuizPresenter : AstrologerQuizContract {
    lateinit var analyticsService: AnalyticsService
    lateinit var router: AstrologerQuizRouter
    lateinit var config: RemoteConfig
    lateinit var stringProvider: FreeMinutesService
    lateinit var view: LoadingListener

    override fun onContinue() {
        // Navigates first, then records the Continue tap.
        router.navigateNext()
        analyticsService.logEvent(AnalyticsEvent9.MatchQuizWelcomeTap(AnalyticsEvent9.MatchQuizWelcomeTap.WelcomeButton.Continue))
    }

    override fun bindView(view: Any, bundle: Bundle?) {
        val view2 = view as LoadingListener
        this.view = view2
        view2.setLoading(config.astrologerQuizConfig.enableSkip)
    }

    override fun onSkip() {
        router.close()
        // Posts DelayedRunnable to the main thread 200 ms after the router closes.
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 1), 200)
        analyticsService.logEvent(AnalyticsEvent9.MatchQuizWelcomeTap(AnalyticsEvent9.MatchQuizWelcomeTap.WelcomeButton.Skip))
    }

    override fun onSystemBack() {
        // System back acts as skip only when the remote flag allows it; otherwise it is ignored.
        if (config.astrologerQuizConfig.enableSystemSkip) {
            onSkip()
        }
    }

    override fun unbindView() {

    }
}

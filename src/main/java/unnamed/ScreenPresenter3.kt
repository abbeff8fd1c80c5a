/*
 * Presents the chat offer screen. attachView resolves the trial source from the bundle, shows the
 * offer built from remote config, passes the onboarding flag to the interactor and logs the screen
 * open. showLoading and showEmptyState both call router.onRetry, and showEmptyState also logs a
 * catalog crosslink tap. The lateinit router, config, interactor and analytics service must be set
 * before attachView.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class ScreenPresenter3 : PagedView2 {
    lateinit var router: Retryable
    lateinit var view: ChatOfferScreenView
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    lateinit var interactor: BooleanListener

    lateinit var screenContext: ScreenKey.AskNebulaTrial.TrialSource

    override fun attachView(view: Any, bundle: Bundle?) {
        this.view = view as ChatOfferScreenView
        screenContext =
            bundle
                ?.let {
                    // The class-typed getSerializable exists from API 33; older versions use the
                    // untyped call. A missing bundle, a missing key or a mismatched type falls
                    // back to TrialSale.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable("context", ScreenKey.AskNebulaTrial.TrialSource::class.java)
                    } else {
                        it.getSerializable("context")
                    } as? ScreenKey.AskNebulaTrial.TrialSource
                }
                ?: ScreenKey.AskNebulaTrial.TrialSource.TrialSale
        this.view.onResult(config.chatOfferConfig.toChatOfferUi())
        interactor.accept(config.isOnboardingCompleted)
        analyticsService
            .logScreenOpen(
                SessionParams(
                    source = OfferSource.FreeMinutesActivation,
                    screenKey = ScreenKey.AskNebulaTrial(screenContext),
                ),
            )
    }

    override fun unbindView() = Unit

    override fun showLoading() {
        router.onRetry()
    }

    override fun showEmptyState() {
        router.onRetry()
        analyticsService.logEvent(
            AstrologerChatEvent.ChatCrosslinkTap(
                context = AstrologerChatEvent.CrosslinkContext.AsknebulaTrial,
                widgetType = AstrologerChatEvent.CrosslinkWidgetType.Catalog,
                id = null,
            ),
        )
    }
}

package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

class PaywallClickHandler(
    private val viewModel: UploadResultPresenter,
    private val web2App: Boolean,
    private val skipPaywall: Boolean,
    private val invitedPartner: CompatibilityInvitedPartner?,
) : (UploadResultPresenter.ReloadEvent) -> Unit {

    /**
     * The event itself is unused; only the constructor flags and config decide the outcome.
     */
    override fun invoke(event: UploadResultPresenter.ReloadEvent) {
        val upsaleFlow = viewModel.config.premiumConfig.isSidePaywallEnabled()
        // web2App overrides every paywall check and closes with a subscription reload.
        if (web2App) {
            val model = EnablePushScreen.EnablePushScreenModel(
                notificationContext = NotificationContext.Web2App,
                reloadSubscription = true
            )
            viewModel.router.onClose(model)
            return
        }
        // The paywall opens only when all four checks pass, and it is recorded as shown, so it
        // appears at most once.
        if (upsaleFlow && !skipPaywall && !viewModel.interactor.isPaywallDisabled() && !viewModel.interactor.wasPaywallShown()) {
            val destination = ScreenDestination(
                source = ScreenSource.FirstLaunchSource.instance,
                type = UpsaleType.Main
            )
            viewModel.router.onOpen(destination, PresenterFragment.PresenterFragmentArgs.OptionalFlagHolder(invitedPartner != null))
            viewModel.interactor.onPaywallShown()
        } else {
            StickyEventBus.postEvent(
                AnalyticsEvent4(
                    withCloseAction = skipPaywall,
                    tab = invitedPartner?.let { MainTab.COMPATIBILITY },
                )
            )
        }
    }
}

/*
 * Decides where to go after an upload-result reload event. Web-to-app users are closed out with a
 * push-permission model, the side paywall opens when it is enabled and not skipped, disabled or
 * already shown, and every other case posts an event that opens the main tabs.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.onboarding.common.uploadresult.UploadResultViewModel
import unnamed.NotificationPermissionFragment.NotificationContext

class PaywallClickHandler(
    private val viewModel: UploadResultViewModel,
    private val web2App: Boolean,
    private val skipPaywall: Boolean,
    private val invitedPartner: CompatibilityInvitedPartner?,
) : (UploadResultViewModel.ReloadEvent) -> Unit {

    override fun invoke(event: UploadResultViewModel.ReloadEvent) {
        val upsaleFlow = viewModel.config.premiumConfig.isSidePaywallEnabled
        // Checked first, so web-to-app users never reach the paywall whatever the config says.
        if (web2App) {
            val model = EnablePushScreen.EnablePushScreenModel(
                notificationContext = NotificationContext.Web2App,
                reloadSubscription = true
            )
            viewModel.router.onClose(model)
            return
        }
        // All four conditions must hold; for example, an enabled side paywall that was already
        // shown falls through to the main-tabs branch.
        if (upsaleFlow && !skipPaywall && !viewModel.interactor.isPaywallDisabled() && !viewModel.interactor.wasPaywallShown()) {
            val destination = ScreenDestination(
                entry = ScreenSource.FirstLaunchSource,
                screenType = UpsaleType.Main
            )
            viewModel.router.onOpen(destination, PresenterFragment.PaywallContext(invitedPartner != null))
            // Recorded after opening, so wasPaywallShown blocks the paywall on later events.
            viewModel.interactor.onPaywallShown()
        } else {
            // skipPaywall is passed as isLoading, and error is the compatibility tab only when an
            // invited partner exists, otherwise null.
            StickyEventBus.postEvent(
                OpenMainTabsEvent(
                    isLoading = skipPaywall,
                    error = invitedPartner?.let { MainTab.COMPATIBILITY },
                )
            )
        }
    }
}

/*
 * Presenter for the palmistry camera prompt in onboarding. attachView restores the wizard page,
 * shows the skip button when allowed and logs the opening; permission checks either pass the page
 * to the router's showBonus or, when refused, log it and offer a settings dialog. Skipping posts
 * the page as completed on StickyEventBus. The lateinit fields must be set before attachView and
 * the permission paths, which read them.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import genesis.nebula.R

class OnboardingPermissionPresenter : OnboardingPermissionContract {
    lateinit var analyticsService: AnalyticsService

    lateinit var context: Context

    lateinit var router: PalmScanRouter

    private var view: PalmistryView? = null
    private var onboardingPage: OnboardingStep.PalmWizardStep? = null

    override fun attachView(view: PalmistryView, savedInstanceState: Bundle?) {
        this.view = view
        // A page already held survives a reattach; only a null page is read back from the bundle,
        // and a null bundle leaves it null.
        if (this.onboardingPage == null) {
            this.onboardingPage =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState?.getSerializable(
                        "onboarding_page",
                        OnboardingStep.PalmWizardStep::class.java
                    )
                } else {
                    savedInstanceState?.getSerializable("onboarding_page") as? OnboardingStep.PalmWizardStep
                }
        }

        view.loadBackground()
        // The skip shows only when a page exists and its flag is set (the config's is_skip_available,
        // which the pages' presenters read as isRequired); a null page skips it.
        if (this.onboardingPage?.isRequired() == true) {
            view.showSkipButton()
        }
        view.bindScanClick()
        // Logged on every attach, including reattaches after detachView.
        analyticsService.logEvent(PalmistryEvent.PromptScreenOpen)
    }

    override fun detachView() {
        view = null
    }

    override fun refreshView() {
        view?.loadBackground()
    }

    override fun onSkip() {
        analyticsService.logEvent(PalmistryEvent.PromptTap(PermissionStatus.Skip))

        analyticsService.logEvent(OnboardingEvent.OnboardingScreenSkip(PersonalizationField.Palmistry))
        // With no page only the two events are logged; otherwise palmWizard is cleared before the
        // page is posted as completed.
        val page = onboardingPage
        page?.palmWizard = null
        page?.let { StickyEventBus.postEvent(OnboardingPageCompletedEvent(it)) }
    }

    override fun onNotGranted() {
        analyticsService.logEvent(PalmistryEvent.PromptTap(PermissionStatus.NotGranted))
    }

    override fun showPermissionDialog(phWiz: OpenAppSettingsAction) {
        router.showError(
            NotificationDialogData(
                title = context.getString(R.string.title_prompt),
                description = context.getString(R.string.message_prompt),
                primaryButton = DialogButton(
                    title = context.getString(R.string.settings),
                    action = RouterBackAction(this)
                ),
                secondaryButton = DialogButton(
                    title = context.getString(R.string.later),
                    action = ClosePopupAction(phWiz, this)
                )
            )
        )
    }

    /**
     * Continue takes the skip path, so it logs the same Skip events.
     */
    override fun onContinueClick() = onSkip()

    override fun onScanClicked() {
        view?.requestCameraPermission()
    }

    /** After the camera was asked for: granted opens the scan, refused offers the app's settings. */
    override fun bindScanClick() {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            notifyGranted()
        } else {
            // Only a PalmistryFragment view gets the settings dialog, built around it; any other
            // view, or none, gets just the NotGranted log.
            onNotGranted()
            (view as? PalmistryFragment)?.let { showPermissionDialog(OpenAppSettingsAction(it)) }
        }
    }

    /** Back from the app's settings: the scan opens if the camera was allowed there. */
    override fun openScan() {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) notifyGranted()
    }

    override fun notifyGranted() {
        // Without a page nothing happens: no route and no Granted log.
        onboardingPage?.let {
            router.showBonus(it)
            analyticsService.logEvent(PalmistryEvent.PromptTap(PermissionStatus.Granted))
        }
    }
}

package unnamed

import android.os.Build
import android.os.Bundle

/**
 * The palm scan screen's presenter (PalmistryScanFragment over PalmistryScanScreenView, the
 * take-photo answer ActionResultHandler and the closing actions RouterNavigationAction and
 * RouterCloseAction): the left hand is scanned, then the right; each photo plays the scan and its
 * analysis. Once both are done, or on skip, the palmistry page's answer (which hands were scanned)
 * goes to the onboarding and the scan screen closes; back closes it and the page stays.
 */
class PalmPresenter : PalmistryScanPresenterContract<PalmistryScanScreenView> {
    lateinit var analyticsService: AnalyticsService

    lateinit var router: PalmScanRouter

    var listener: PalmistryScanScreenView? = null
    var step: OnboardingStep.PalmWizardStep? = null

    /** True from a photo's tap until its analysis has ended. */
    var isScanning = false

    private var hand = ScanMode.Left

    override fun bindView(view: PalmistryScanScreenView, savedInstanceState: Bundle?) {
        listener = view
        step = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getSerializable("onboarding_page", OnboardingStep.PalmWizardStep::class.java)
        } else {
            savedInstanceState?.getSerializable("onboarding_page") as? OnboardingStep.PalmWizardStep
        }
        ScanMode.entries.forEach { mode ->
            mode.takePhotoAction = ActionResultHandler(this)
            mode.animationCompleteAction = { onScanned(mode) }
        }
        view.onClose()
        view.onRefresh()
        view.onReset()
        view.onSelect(hand)
        view.onShow()
    }

    override fun unbindView() {
        listener = null
    }

    override fun onStart() {
        analyticsService.logEvent(
            if (hand == ScanMode.Left) PalmistryEvent.LeftPhotoScreenOpen else PalmistryEvent.RightPhotoScreenOpen
        )
    }

    /** Skip: the onboarding goes on with the hands scanned so far. */
    override fun showContent() {
        analyticsService.logEvent(OnboardingEvent.OnboardingScreenSkip(PersonalizationField.Palmistry))
        finish()
    }

    /** Back: the scan closes and the palmistry page stays. */
    override fun hideLoading() {
        listener?.onSort(RouterCloseAction(this))
    }

    /** A hand's analysis has ended: the right hand is next, and after it the scan is done. */
    private fun onScanned(mode: ScanMode) {
        isScanning = false
        if (mode == ScanMode.Left) {
            hand = ScanMode.Right
            listener?.onSelect(hand)
            analyticsService.logEvent(PalmistryEvent.RightPhotoScreenOpen)
        } else {
            finish()
        }
    }

    private fun finish() {
        step?.let { StickyEventBus.postEvent(OnboardingPageCompletedEvent(it)) }
        listener?.onFilter(RouterNavigationAction(this))
    }
}

/*
 * Handles a left or right palm scan choice: it marks the presenter as scanning, tells the
 * listener, records the hand in the step's palmWizard flags and logs a tap event.
 */
package unnamed

class ActionResultHandler(
    private val presenter: PalmPresenter,
) : Function1<ScanMode, Unit> {
    override fun invoke(scanMode: ScanMode) {
        presenter.isScanning = true
        presenter.listener?.onOpen()
        presenter.listener?.onChange(scanMode)

        // Flags are only ever set to true here, so choosing Left and then Right leaves both true;
        // with no step nothing is recorded.
        if (presenter.step?.palmWizard == null) presenter.step?.palmWizard = FlagPair(false, false)
        when (scanMode) {
            ScanMode.Left -> presenter.step?.palmWizard?.first = true
            ScanMode.Right -> presenter.step?.palmWizard?.second = true
        }

        when (scanMode) {
            ScanMode.Left -> presenter.analyticsService.logEvent(PalmistryEvent.LeftPhotoTap)
            ScanMode.Right -> presenter.analyticsService.logEvent(PalmistryEvent.RightPhotoTap)
        }
    }
}

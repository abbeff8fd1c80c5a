/*
 * Bound reference whose receiver must be an OnboardingTextPresenter, or invoke throws. Invoking it
 * logs a ChatStopPopupClickEvent with StayInChat through the receiver's analyticsService.
 */
package unnamed

class SubmitClickAction(sr: ViewPresenter<*>) : BoundMethodReference(0, sr, OnboardingTextPresenter::class.java, "onSubmitClick", "onSubmitClick()V", 0), Function0<Unit> {

    override operator fun invoke() {
        var targetContext = ChatStopPopupContext.StayInChat
        var eventMetadata = ChatStopPopupClickEvent(targetContext)
        (receiver as OnboardingTextPresenter).analyticsService.logEvent(eventMetadata)
    }
}

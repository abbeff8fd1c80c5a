/*
 * View contract that takes ChoiceListState callbacks and an update notification.
 */
package unnamed

interface OnboardingZodiacSignView {

	fun setCallbacks(callbacks: ChoiceListState)
	fun notifyUpdated()
}

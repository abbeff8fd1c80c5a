package unnamed

/**
 * Contract for taking a ChoiceListState and being notified of updates.
 */
interface ScreenCallbacks5 {

	fun setCallbacks(callbacks: ChoiceListState)
	fun notifyUpdated()
}

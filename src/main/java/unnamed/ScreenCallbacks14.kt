package unnamed

/**
 * Navigation callbacks for a screen's back, skip and next actions.
 */
interface ScreenCallbacks14 {

    fun onBack()

    fun onSkip()

    fun onNext()
}

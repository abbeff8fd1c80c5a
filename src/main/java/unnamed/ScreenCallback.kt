package unnamed

/**
 * Reports screen state changes, with separate signals for errors and for the content being shown.
 */
interface ScreenCallback {

    fun onStateChanged(state: SpecialOfferState)

    fun showError()

    fun showContent()
}

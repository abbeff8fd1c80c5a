package unnamed

/**
 * The result an ad engine gives for a show that did not play.
 */
typealias AdResult = AdEngine.AdResult

/**
 * Plays ad placements through the ad engines and tells its listener how each one went; follows the
 * activity's visibility and pause state.
 */
interface AdController {
    fun initialize()

    fun setVisible(isVisible: Boolean)

    fun showPlacement(placement: AdPlacement, listener: Listener)

    fun onPause()

    fun onResume()

    /**
     * How a placement went: a show that failed, its close, its showing and a click on it.
     */
    interface Listener {
        fun onAdResult(result: AdResult)

        fun onClosed()

        fun onShown()

        fun onClicked()
    }
}

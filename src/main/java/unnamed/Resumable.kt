package unnamed

/**
 * Adds resume and pause hooks to PaywallPresenterContract's callbacks for the same V.
 */
interface Resumable<V> : PaywallPresenterContract<V> {

    fun onResume()

    fun onPause()

    /** The screen's close and restore-purchases buttons. */
    fun onCloseClick()

    fun onRestoreClick()

}

package unnamed

/**
 * Adds resume and pause hooks to ScreenCallbacks15's callbacks for the same V.
 */
interface Resumable<V> : ScreenCallbacks15<V> {

    fun onResume()

    fun onPause()

    /** The screen's close and restore-purchases buttons. */
    fun onCloseClick()

    fun onRestoreClick()

}

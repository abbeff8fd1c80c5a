package unnamed

/**
 * Start, stop and destroy callbacks; no calling order is enforced here.
 */
interface LifecycleCallbacks {
    fun onStart()
    fun onStop()
    fun onDestroy()

    /** A screen's loader, shown while its presenter works (the age gate's screen has one). */
    fun showLoader() = Unit
    fun hideLoader() = Unit
    /** Loads the screen's background image. */
    fun loadBackground() = Unit
}

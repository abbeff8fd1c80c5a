package unnamed

/**
 * Start, stop and destroy callbacks; no calling order is enforced here.
 */
interface LifecycleCallbacks {
    fun onStart()
    fun onStop()
    fun onDestroy()
}

package unnamed

/**
 * Screen contract: attaching and detaching the view, asking again where the device is, and stop,
 * pause, resume and back-press callbacks.
 */
interface LifecycleScreen<V> {

    fun onViewAttached(screen: Any, bundle: android.os.Bundle?)

    fun requestLocation()

    fun unbindView()

    fun onStop()

    fun onBackPressed()

    fun onPause()

    fun onResume()
}

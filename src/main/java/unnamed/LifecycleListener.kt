/*
 * Callback pair for start and stop lifecycle events.
 */
package unnamed

interface LifecycleListener {
    fun onStart()
    fun onStop()
}

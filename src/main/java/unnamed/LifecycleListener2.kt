/*
 * A value view that also receives lifecycle callbacks and string messages.
 */
package unnamed

interface LifecycleListener2<V> : ValueView<V> {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onStop()
    fun onDestroy()
    fun onMessage(message: String)
}

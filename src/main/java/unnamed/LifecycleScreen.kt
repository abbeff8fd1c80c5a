package unnamed

/**
 * Screen contract that adds stop, pause, resume and back-press callbacks to ChatView5.
 */
interface LifecycleScreen<V> : ChatView5<V> {

    fun onStop()

    fun onBackPressed()

    fun onPause()

    fun onResume()
}

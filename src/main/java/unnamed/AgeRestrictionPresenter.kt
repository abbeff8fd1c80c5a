package unnamed

/** The age gate's presenter: bound to its screen, and told when the screen starts and stops. */
interface AgeRestrictionPresenter<in V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
}

package unnamed

/**
 * Screen callbacks extended with a hook for the system back action.
 */
interface BackPressHandler3<V> : ScreenCallbacks10<V> {

    /**
     * On back pressed
     */
    fun onBackPressed()
}

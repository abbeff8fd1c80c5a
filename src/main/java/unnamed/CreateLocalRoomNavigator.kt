/*
 * Extends the fragment helper contract with a single retry callback.
 */
package unnamed

interface CreateLocalRoomNavigator: FragmentHelperContract {
    fun onRetry()
}

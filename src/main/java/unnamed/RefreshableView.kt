/*
 * Adds a single refresh call to the fragment helper contract, for views that can reload.
 */
package unnamed

interface RefreshableView : FragmentHelperContract {
    fun refresh()
}

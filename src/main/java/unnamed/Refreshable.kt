/*
 * Screen contract that adds a single refresh request to the fragment helper contract.
 */
package unnamed

interface Refreshable : FragmentHelperContract {
    fun refresh()
}

/*
 * View contract adding one refresh request to FragmentHelperContract.
 */
package unnamed

interface ScreenView11 : FragmentHelperContract {

    fun refresh()
}

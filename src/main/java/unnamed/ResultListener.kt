/*
 * Adds one callback that receives a destination, which may be null.
 */
package unnamed

interface ResultListener : FragmentHelperContract {

    fun onResult(destination: ScreenDestination?)
}

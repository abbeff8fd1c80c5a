/*
 * View contract that extends FragmentHelperContract with one callback showing a ScreenDestination
 * result.
 */
package unnamed

interface ResultView4 : FragmentHelperContract {
    fun showResult(result: ScreenDestination)
}

/*
 * Extends FragmentHelperContract with a single back-press callback taking no arguments.
 */
package unnamed

interface BackHandler : FragmentHelperContract {

    fun onBackPressed()
}

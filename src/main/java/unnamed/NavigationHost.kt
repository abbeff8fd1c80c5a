/*
 * Extends FragmentHelperContract with one back-navigation call.
 */
package unnamed

interface NavigationHost : FragmentHelperContract {

    fun navigateBack()
}

/*
 * Screen contract on top of FragmentHelperContract, adding teardown, state reset, fragment display
 * and a dialog for a placeholder image state.
 */
package unnamed

import androidx.fragment.app.Fragment

interface ScreenContract2 : FragmentHelperContract {

    fun destroy()
    fun clearState()
    fun showFragment(item: Fragment)
    fun showDialog(pop: ProfileImageState.Placeholder)
}

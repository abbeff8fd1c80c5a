/*
 * Adds to FragmentHelperContract the calls a screen host needs to show, stack and hide fragments.
 */
package unnamed

import androidx.fragment.app.Fragment

interface FragmentNavigation : FragmentHelperContract {
    fun showFragmentWith(screen: ScreenModel, fragment: Fragment)

    fun addFragmentToStack(fragment: Fragment)

    fun hideAll()
}

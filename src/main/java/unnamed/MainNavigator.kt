/*
 * Navigation contract adding close, back, start and stop hooks, bottom sheets, and web pages.
 */
package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.module.common.model.WebPage

interface MainNavigator  : FragmentHelperContract {
    fun onClose()

    fun onBack()

    fun onStart()

    fun onStop()

    fun showBottomSheet(info: BottomSheetInfo)

    fun openWebPage(webPage: WebPage, fragment: Fragment?)

}

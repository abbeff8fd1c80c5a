/*
 * Internal callback contract for dismissal and for showing an error with a web page.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

internal interface NavigationListener : FragmentHelperContract {
    fun onDismiss()
    fun showError(remoteConfig: WebPage)
}

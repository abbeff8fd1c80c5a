/*
 * View contract for a chat paywall that shows an offer or an info page and reports success or
 * failure.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

internal interface ChatPaywallView : FragmentHelperContract {
    fun showOffer(data: NotificationDialogData)
    fun showInfo(page: WebPage)
    fun onSuccess()
    fun onFailure()
}

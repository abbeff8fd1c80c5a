/*
 * Router contract for closing a screen, hiding progress and passing on a purchase result with its
 * notification context and flow.
 */
package unnamed

interface GiftPushRouter : FragmentHelperContract {

    fun dismiss()

    fun hideProgress()

    fun setPurchaseResult(data: NotificationPermissionFragment.NotificationContext, param: NotificationPermissionFragment.NotificationFlow)
}

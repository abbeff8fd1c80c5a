/*
 * Router calls to show or hide loading, show a notification or share sheet, and go back.
 */
package unnamed

interface FriendSummaryRouter : FragmentHelperContract {

    fun showLoading()

    fun hideLoading()

    fun showNotification(notification: NotificationDialogData)

    fun showShareDialog(sheet: BottomSheetInfo)

    fun onBackPressed()
}

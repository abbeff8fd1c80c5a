package unnamed

/**
 * Loading, notification and share-dialog calls on top of NavigationHelper.
 */
interface AstrologerProfileView2 : FragmentHelperContract {

    fun showLoading()

    fun hideLoading()

    fun showNotification(notification: NotificationDialogData)

    fun showShareDialog(sheet: BottomSheetInfo)

    fun onBackPressed()
}

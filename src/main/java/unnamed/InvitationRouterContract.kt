/*
 * Extends FragmentHelperContract with callbacks that hide progress or a dialog and show items,
 * errors, banners, dialogs and snackbars from typed models.
 */
package unnamed

interface InvitationRouterContract : FragmentHelperContract {
    fun hideProgress()
    fun showItems(dictionary: BottomSheetInfo)
    fun showError(message: ScreenDestination)
    fun showBanner(state: ReportSubject)
    fun showDialog(notification: NotificationPermissionFragment.NotificationContext, role: NotificationPermissionFragment.NotificationFlow)
    fun showSnackbar(message: RemoveCompatibilityReportFragment.Report)
    fun hideDialog()
}

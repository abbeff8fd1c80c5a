package unnamed

/**
 * View contract for showing a bottom sheet alert, closing, and retrying.
 */
interface AlertView2 : FragmentHelperContract {
    fun showAlert(alert: BottomSheetInfo)

    fun close()

    fun retry()
}

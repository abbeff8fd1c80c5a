package unnamed

/**
 * Router of the nickname screen: an alert, closing and retrying.
 */
interface NicknameRouter {
    fun showAlert(alert: BottomSheetInfo)

    fun close()

    fun retry()
}

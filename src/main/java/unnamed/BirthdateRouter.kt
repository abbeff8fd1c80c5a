package unnamed

/**
 * The birth-date page's router (not in the tree; written from OnboardingBirthdatePresenter's
 * calls): the age-restriction dialogs, each telling whether it opened, and closing them.
 */
interface BirthdateRouter {

    fun showDialog(data: NotificationDialogData): Boolean

    fun showDialog(data: BottomSheetInfo): Boolean

    fun close()
}

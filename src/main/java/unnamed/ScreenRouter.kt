package unnamed

/**
 * Navigation contract with one method per destination kind. back and close are separate
 * operations.
 */
interface ScreenRouter: FragmentHelperContract {
    fun back()
    fun openArticle(article: Article)
    fun openChatOption(item: ChatMenu.Option)
    fun openPartner(partner: PartnerItem)
    fun openReport(item: RemoveCompatibilityReportFragment.Report2)
    fun openNotificationPermission(
        source: NotificationPermissionFragment.NotificationContext,
        type: NotificationPermissionFragment.NotificationFlow
    )

    fun openScreen(destination: ScreenDestination)
    fun close()
}

/*
 * Navigation contract built on FragmentHelperContract. It covers going back, closing, and opening
 * specific screens such as articles, partners, reports, the notification permission flow and
 * generic destinations.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich

interface ScreenRouter: FragmentHelperContract {
    fun back()
    fun openArticle(article: Article)
    fun openPartner(partner: PartnerItem)
    fun openReport(item: RemoveCompatibilityReportFragment.Report)
    fun openNotificationPermission(
        source: NotificationPermissionFragment.NotificationContext,
        type: NotificationPermissionFragment.NotificationFlow
    )

    fun openScreen(destination: ScreenDestination)
    fun close()

    /** A report section's details (the compatibility report screen's rows). */
    fun openDetail(id: String, section: CompatibilityRich, user: ReportSubject.PartnerInfo, partner: ReportSubject.PartnerInfo)
}

/*
 * Calendar item pairing an upsale report with the action run for it.
 */
package unnamed

data class UpsaleReportBanner(
    val report: UpsaleReport,
    val action: (UpsaleReport) -> Unit,
) : CalendarModel

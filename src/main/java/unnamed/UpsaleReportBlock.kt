/*
 * CalendarModel data holder wrapping a list of UpsaleReportBanner entries, with value equality.
 */
package unnamed

data class UpsaleReportBlock(val reports: List<UpsaleReportBanner>): CalendarModel {
}

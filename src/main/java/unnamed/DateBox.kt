/*
 * Data holder for a calendar item: optional title and text, plus three optional strategy objects.
 */
package unnamed

data class DateBox(
    val title: String?,
    val titleStrategy: TextItem4?,
    val subtitleStrategy: TextItem4?,
    val dateStrategy: ReportActionsView?,
    val text: String?,
) : CalendarModel

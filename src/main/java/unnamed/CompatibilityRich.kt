/*
 * Holds the data for a compatibility card. Because it is a data class, its equality and copies
 * include the action callback along with the text fields.
 */
package unnamed

data class CompatibilityRich(
    val iconUrl: String?,
    val detailsId: String?,
    val title: String?,
    val subtitle: String?,
    val items: List<CompatibilityTitledText>?,
    val details: CompatibilityReportExpandedItem?,
    val isBlurredUi: Boolean,
    val action: ((FeedItemAction) -> Unit)?
) : CalendarModel

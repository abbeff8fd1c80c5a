/*
 * Immutable holder pairing an optional title and action with DataObject entries.
 */
package unnamed

data class Charts(
    override val title: String?,
    val data: List<DataObject>,
    override val action: ((FeedItemAction) -> Unit)?
) : CalendarModel

package unnamed

import genesis.nebula.module.common.model.feed.CalendarCollectionItem

import java.io.Serializable

/**
 * List of calendars
 * [title] is not required
 */
data class CalendarsCollection(
    val title: String?,
    val items: List<CalendarCollectionItem>,
    val action: ((FeedItemAction) -> Unit)?
) : CalendarModel, Serializable

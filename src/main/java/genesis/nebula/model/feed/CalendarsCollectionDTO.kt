/*
 * Feed item grouping calendar entries under an optional title; the list itself is never null.
 */
package genesis.nebula.model.feed

class CalendarsCollectionDTO(
    val title: String?,
    val items: List<CalendarCollectionItemDTO>,
) : FeedItemDTO

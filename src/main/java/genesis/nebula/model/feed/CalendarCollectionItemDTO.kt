/*
 * Calendar entry with optional title, background and type; unlike its container, it is not a
 * FeedItemDTO.
 */
package genesis.nebula.model.feed

class CalendarCollectionItemDTO(
    val title: String?,
    val background: String?,
    val type: CalendarCollectionTypeDTO?,
)

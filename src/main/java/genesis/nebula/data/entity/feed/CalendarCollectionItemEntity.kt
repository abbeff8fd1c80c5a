package genesis.nebula.data.entity.feed

/** One calendar of a calendars block: its title, background picture and kind (null when unknown). */
class CalendarCollectionItemEntity(
    val text: String?,
    val image: String?,
    val type: CalendarCollectionTypeEntity?,
)

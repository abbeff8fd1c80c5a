package genesis.nebula.data.entity.feed

/** A feed's block of calendars (FeedItemMapper2's calendarsCollection): its title and calendars. */
class CalendarsCollectionEntity(
    val title: String?,
    val calendars: List<CalendarCollectionItemEntity>,
) : FeedItemEntity

package genesis.nebula.data.entity.feed

/** A feed's block of calendars (FeedItemMapper2's calendarsCollection): its title and calendars. */
class CalendarsCollectionEntity(
    val title: String?,
    val calendars: List<CalendarCollectionItemEntity>,
) : FeedItemEntity

/** The calendars block as the feed's readers take it; a calendar of an unknown kind keeps a null kind. */
fun CalendarsCollectionEntity.map() = genesis.nebula.model.feed.CalendarsCollectionDTO(
    title = title,
    items = calendars.map {
        genesis.nebula.model.feed.CalendarCollectionItemDTO(
            it.text, it.image, it.type?.let { type -> genesis.nebula.model.feed.CalendarCollectionTypeDTO.valueOf(type.name) },
        )
    },
)

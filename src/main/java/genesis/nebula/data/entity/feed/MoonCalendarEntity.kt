package genesis.nebula.data.entity.feed

/** A feed's moon calendar block (ComponentFeedItemMapper's moonCalendar): its titles, the moon and its phases. */
class MoonCalendarEntity(
    val title: String?,
    val subtitle: String?,
    val moon: MoonEntity,
    val phases: List<MoonPhaseEntity>,
) : FeedItemEntity

/** The moon of a moon calendar: its titles and its picture's name. */
class MoonEntity(
    val subtitle: String?,
    val title: String?,
    val image: String?,
)

/** A phase of a moon calendar: its text and its picture's name. */
class MoonPhaseEntity(
    val title: String?,
    val image: String?,
)

package genesis.nebula.data.entity.feed

/** A date box's title as a key astrological event's title. */
class KeyEventTitleStrategyEntity(val title: String?) : DateBoxTextStrategyEntity

/** A date box's subtitle as a key astrological event's text. */
class KeyEventSubTitleStrategyEntity(val subtitle: String?) : DateBoxTextStrategyEntity

/** A date box's date as a day: the day and the month's name. */
class DayDateBoxStrategyEntity(
    val day: String?,
    val monthName: String?,
) : DateBoxStrategyEntity

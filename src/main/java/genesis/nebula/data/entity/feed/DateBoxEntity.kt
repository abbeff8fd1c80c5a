package genesis.nebula.data.entity.feed

/**
 * A dated box: optional lines above and below, a title and subtitle drawn by their strategies,
 * and the date shown by eventDate's strategy.
 */
class DateBoxEntity(
    val subTitle: String?,
    val title: DateBoxTextStrategyEntity?,
    val subtitle: DateBoxTextStrategyEntity?,
    val eventDate: DateBoxStrategyEntity?,
    val topTitle: String?,
) : FeedItemEntity

/** How a date box draws one of its texts. */
interface DateBoxTextStrategyEntity

class FocusTitleStrategyEntity(val title: String?) : DateBoxTextStrategyEntity

class FocusSubTitleStrategyEntity(val subtitle: String?) : DateBoxTextStrategyEntity

/** How a date box draws its date. */
interface DateBoxStrategyEntity

class WeekDateBoxStrategyEntity(val startLabel: String, val endLabel: String) : DateBoxStrategyEntity

class MonthDateBoxStrategyEntity(val monthLabel: String, val yearLabel: String) : DateBoxStrategyEntity

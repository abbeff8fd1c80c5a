package unnamed

/**
 * The calendar a calendar item opens; the domain's CalendarCollectionTypeDTO maps to it by name.
 */
enum class CalendarItemType {
    Beauty,
    Plants,
    Health,
    Fitness,
    Home,
    Travel;

    /** The calendar's picture while it is open to the user (TopicCategory holds the pictures). */
    fun getImageEnable(): Int = TopicCategory.valueOf(name).imageEnable

    /** The calendar's picture while it is locked. */
    fun getImageDisable(): Int = TopicCategory.valueOf(name).imageDisable
}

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
    Travel,
}

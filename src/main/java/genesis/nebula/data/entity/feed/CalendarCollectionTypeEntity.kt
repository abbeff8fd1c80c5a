package genesis.nebula.data.entity.feed

/** The calendars' kinds, each by the display type the feed gives it (the names the analytics' contexts use). */
enum class CalendarCollectionTypeEntity(val type: String) {
    Beauty("beauty"),
    Plants("plants"),
    Health("health"),
    Fitness("fitness"),
    Home("home"),
    Travel("travel"),
}

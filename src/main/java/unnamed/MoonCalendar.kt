/*
 * Moon calendar content with optional titles and moon data plus a list of phases.
 */
package unnamed

data class MoonCalendar(
    val headerTitle: String?,
    val moon: MoonContent?,
    val moonPhases: List<MoonPhase>,
    val footerTitle: String?,
) : CalendarModel

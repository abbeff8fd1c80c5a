package unnamed

/**
 * Titles and moon may be null; moonPhases is never null but may be empty.
 */
data class MoonCalendarDTO(
    val headerTitle: String?,
    val moon: MoonDto?,
    val moonPhases: List<MoonPhaseDTO>,
    val footerTitle: String?
) : Displayable

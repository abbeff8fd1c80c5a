/*
 * Lists four weekly horoscope block types, each holding a file-private string constant as its key.
 */
package genesis.nebula.model.contentblock

private const val WEEKLY_SPHERES = "horoscope_weekly_spheres"

private const val WEEKLY_MAIN = "horoscope_weekly_main"

private const val WEEKLY_FOCUS = "horoscope_weekly_focus"

private const val WEEKLY_BIRTH_CHART_INFO = "horoscope_weekly_birth_chart_info"

/**
 * Editing a constant string changes the key, while renaming an enum entry does not.
 */
enum class HoroscopeBlockWeeklyType(override val key: String) : ContentBlockType {
    Spheres(WEEKLY_SPHERES),
    Main(WEEKLY_MAIN),
    Focus(WEEKLY_FOCUS),
    BirthChartInfo(WEEKLY_BIRTH_CHART_INFO),
}

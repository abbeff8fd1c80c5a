/*
 * Lists the weekly redesign block types, Spheres and Main, with their fixed keys.
 */
package genesis.nebula.model.contentblock

private const val WEEKLY_REDESIGN_MAIN = "today_horoscope_week"
private const val WEEKLY_REDESIGN_SPHERES = "today_energy_by_area_week"

enum class HoroscopeBlockWeeklyRedesignType(override val key: String) : ContentBlockType {
    Spheres(WEEKLY_REDESIGN_SPHERES),
    Main(WEEKLY_REDESIGN_MAIN),
}

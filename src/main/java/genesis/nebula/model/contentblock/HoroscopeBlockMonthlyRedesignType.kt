/*
 * Names the two monthly redesign block types, each exposing its private string constant as its
 * key.
 */
package genesis.nebula.model.contentblock

private const val MONTHLY_REDESIGN_MAIN = "today_horoscope_month"

private const val MONTHLY_REDESIGN_SPHERES = "today_energy_by_area_month"

enum class HoroscopeBlockMonthlyRedesignType(override val key: String) : ContentBlockType {
    Spheres(MONTHLY_REDESIGN_SPHERES),
    Main(MONTHLY_REDESIGN_MAIN)
}

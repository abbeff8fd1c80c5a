/*
 * Lists seven next-year block types, each carrying a fixed private string as the key required by
 * ContentBlockType.
 */
package genesis.nebula.model.contentblock

private const val NEXT_YEAR_PLANETS = "next_yearly_planets"
private const val NEXT_YEAR_SUPERPOWER = "next_yearly_superpower"
private const val NEXT_YEAR_MONTHS = "next_yearly_months"
private const val NEXT_YEAR_TRANSITS = "next_yearly_transits"
private const val NEXT_YEAR_MAIN = "next_yearly_main_horoscope"
private const val NEXT_YEAR_FOCUS = "next_yearly_focus"
private const val NEXT_YEAR_GREETING = "next_yearly_greeting"

/**
 * Names do not map to keys by a simple rule: Main carries the main_horoscope key, so look keys up
 * through key rather than building them from names.
 */
enum class HoroscopeBlockNextYearType(override val key: String) : ContentBlockType {
    Planets(NEXT_YEAR_PLANETS),
    Superpower(NEXT_YEAR_SUPERPOWER),
    Months(NEXT_YEAR_MONTHS),
    Transits(NEXT_YEAR_TRANSITS),
    Main(NEXT_YEAR_MAIN),
    Focus(NEXT_YEAR_FOCUS),
    Greeting(NEXT_YEAR_GREETING),
}

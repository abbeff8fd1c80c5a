/*
 * Lists the seven current-year block types, each taking a file-private string constant as its key.
 */
package genesis.nebula.model.contentblock

private const val CURRENT_YEAR_MONTHS = "current_yearly_months"
private const val CURRENT_YEAR_FOCUS = "current_yearly_focus"
private const val CURRENT_YEAR_PLANETS = "current_yearly_planets"
private const val CURRENT_YEAR_GREETING = "current_yearly_greeting"
private const val CURRENT_YEAR_MAIN = "current_yearly_main_horoscope"
private const val CURRENT_YEAR_SUPERPOWER = "current_yearly_superpower"
private const val CURRENT_YEAR_TRANSITS = "current_yearly_transits"

/**
 * The constant names match those in HoroscopeBlockNextYearType but the keys differ, and same-named
 * constants in the two enums are distinct values, so compare by enum type, not by name.
 */
enum class HoroscopeBlockYearType(override val key: String) : ContentBlockType {
    Months(CURRENT_YEAR_MONTHS),
    Focus(CURRENT_YEAR_FOCUS),
    Planets(CURRENT_YEAR_PLANETS),
    Greeting(CURRENT_YEAR_GREETING),
    Main(CURRENT_YEAR_MAIN),
    Superpower(CURRENT_YEAR_SUPERPOWER),
    Transits(CURRENT_YEAR_TRANSITS),
}

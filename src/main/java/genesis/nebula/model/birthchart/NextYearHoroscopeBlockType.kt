/*
 * Lists the seven kinds of next-year horoscope block, each paired with a snake_case key.
 */
package genesis.nebula.model.birthchart

/**
 * The constant names line up one-to-one with the body classes in HoroscopeNextYearBlockBody, Main
 * matching NextYearlyMainHoroscope.
 */
enum class NextYearHoroscopeBlockType(val key: String) : ContentBlockType {
    NextYearlyPlanets("next_yearly_planets"),
    NextYearlySuperpower("next_yearly_superpower"),
    NextYearlyMonths("next_yearly_months"),
    NextYearlyTransits("next_yearly_transits"),
    NextYearlyMainHoroscope("next_yearly_main_horoscope"),
    NextYearlyFocus("next_yearly_focus"),
    NextYearlyGreeting("next_yearly_greeting")
}

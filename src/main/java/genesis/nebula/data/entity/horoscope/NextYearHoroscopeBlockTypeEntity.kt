package genesis.nebula.data.entity.horoscope

import unnamed.ApiName

/**
 * ApiName holds the wire value, and constant names must match NextYearHoroscopeBlockType for
 * valueOf.
 */
enum class NextYearHoroscopeBlockTypeEntity {
    @ApiName("next_yearly_planets")
    NextYearlyPlanets,

    @ApiName("next_yearly_superpower")
    NextYearlySuperpower,

    @ApiName("next_yearly_months")
    NextYearlyMonths,

    @ApiName("next_yearly_transits")
    NextYearlyTransits,

    @ApiName("next_yearly_main_horoscope")
    NextYearlyMainHoroscope,

    @ApiName("next_yearly_focus")
    NextYearlyFocus,

    @ApiName("next_yearly_greeting")
    NextYearlyGreeting,
}

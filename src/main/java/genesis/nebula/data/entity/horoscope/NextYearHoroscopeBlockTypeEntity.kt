/*
 * Lists the kinds of next-year horoscope block, each bound by @SerializedName to the string the
 * JSON carries. The mapper converts a constant to the model type by its Kotlin name, not by that
 * string.
 */
package genesis.nebula.data.entity.horoscope

import com.google.gson.annotations.SerializedName

enum class NextYearHoroscopeBlockTypeEntity {
    @SerializedName("next_yearly_planets")
    NextYearlyPlanets,

    @SerializedName("next_yearly_superpower")
    NextYearlySuperpower,

    @SerializedName("next_yearly_months")
    NextYearlyMonths,

    @SerializedName("next_yearly_transits")
    NextYearlyTransits,

    @SerializedName("next_yearly_main_horoscope")
    NextYearlyMainHoroscope,

    @SerializedName("next_yearly_focus")
    NextYearlyFocus,

    @SerializedName("next_yearly_greeting")
    NextYearlyGreeting,
}

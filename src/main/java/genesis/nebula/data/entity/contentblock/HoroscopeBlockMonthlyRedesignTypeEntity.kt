/*
 * Defines the two monthly redesign horoscope block types, each pairing its Gson serialized name
 * with an identical key string.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockMonthlyRedesignTypeEntity : ContentBlockTypeEntity {
    @SerializedName("today_energy_by_area_month")
    Spheres {
        override val key = "today_energy_by_area_month"
    },

    @SerializedName("today_horoscope_month")
    Main {
        override val key = "today_horoscope_month"
    };
}

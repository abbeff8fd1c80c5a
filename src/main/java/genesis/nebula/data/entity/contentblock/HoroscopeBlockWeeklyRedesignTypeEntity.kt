/*
 * Defines the two weekly redesign horoscope block types, whose keys match their Gson serialized
 * names and mirror the monthly redesign set.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockWeeklyRedesignTypeEntity : ContentBlockTypeEntity {
    @SerializedName("today_energy_by_area_week")
    Spheres {
        override val key = "today_energy_by_area_week"
    },

    @SerializedName("today_horoscope_week")
    Main {
        override val key = "today_horoscope_week"
    };
}

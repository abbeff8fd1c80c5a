/*
 * Names the two weekly redesign block types, each with equal SerializedName and getKey strings,
 * mirroring the monthly redesign enum with week keys.
 */
package ob.co.data.entity.contentblock

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class HoroscopeBlockWeeklyRedesignTypeEntity : ContentBlockTypeEntity {
    @SerializedName(value = "today_energy_by_area_week")
    Spheres {
        override fun getKey() = "today_energy_by_area_week"
    },
    @SerializedName(value = "today_horoscope_week")
    Main {
        override fun getKey() = "today_horoscope_week"
    },
}

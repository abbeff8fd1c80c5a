/*
 * Names the two monthly redesign block types; each constant's SerializedName and getKey carry the
 * same string, so the key Gson parses equals the key getKey returns.
 */
package ob.co.data.entity.contentblock

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class HoroscopeBlockMonthlyRedesignTypeEntity : ContentBlockTypeEntity {
    @SerializedName(value = "today_energy_by_area_month")
    Spheres {
        override fun getKey() = "today_energy_by_area_month"
    },
    @SerializedName(value = "today_horoscope_month")
    Main {
        override fun getKey() = "today_horoscope_month"
    },
}

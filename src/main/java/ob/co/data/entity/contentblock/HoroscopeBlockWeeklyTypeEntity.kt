/*
 * Names the four weekly horoscope block types. Each constant repeats its wire string in
 * SerializedName and in getKey, so both must change together.
 */
package ob.co.data.entity.contentblock

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class HoroscopeBlockWeeklyTypeEntity : ContentBlockTypeEntity {
    @SerializedName(value = "horoscope_weekly_main")
    Main {
        override fun getKey(): String {
            return "horoscope_weekly_main"
        }
    },
    @SerializedName(value = "horoscope_weekly_focus")
    Focus {
        override fun getKey(): String {
            return "horoscope_weekly_focus"
        }
    },
    /**
     * Declared before BirthChartInfo, the reverse of the monthly enum, so ordinal positions differ
     * between the two enums.
     */
    @SerializedName(value = "horoscope_weekly_spheres")
    Spheres {
        override fun getKey(): String {
            return "horoscope_weekly_spheres"
        }
    },
    @SerializedName(value = "horoscope_weekly_birth_chart_info")
    BirthChartInfo {
        override fun getKey(): String {
            return "horoscope_weekly_birth_chart_info"
        }
    },
}

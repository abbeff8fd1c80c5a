/*
 * Names the five monthly horoscope block types. Each constant holds its wire string twice: once in
 * SerializedName for Gson parsing and once in an overridden getKey. If one is changed without the
 * other, getKey no longer returns the string Gson parsed.
 */
package ob.co.data.entity.contentblock

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class HoroscopeBlockMonthlyTypeEntity : ContentBlockTypeEntity {
    @SerializedName(value = "horoscope_monthly_main")
    Main {
        override fun getKey(): String {
            return "horoscope_monthly_main"
        }
    },
    @SerializedName(value = "horoscope_monthly_focus")
    Focus {
        override fun getKey(): String {
            return "horoscope_monthly_focus"
        }
    },
    /**
     * Domain mapping uses the name BirthChartInfo, not this snake_case key.
     */
    @SerializedName(value = "horoscope_monthly_birth_chart_info")
    BirthChartInfo {
        override fun getKey(): String {
            return "horoscope_monthly_birth_chart_info"
        }
    },
    @SerializedName(value = "horoscope_monthly_spheres")
    Spheres {
        override fun getKey(): String {
            return "horoscope_monthly_spheres"
        }
    },
    /**
     * Only the monthly enum has ImportantDays; the weekly enum has no counterpart.
     */
    @SerializedName(value = "horoscope_monthly_important_days")
    ImportantDays {
        override fun getKey(): String {
            return "horoscope_monthly_important_days"
        }
    }
}

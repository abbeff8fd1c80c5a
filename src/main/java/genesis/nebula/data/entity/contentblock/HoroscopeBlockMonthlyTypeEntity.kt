/*
 * Enumerates the monthly horoscope block types. Gson reads each constant from the string in
 * @SerializedName, and key repeats that same string, so the two must be changed together. The
 * constant names must also match HoroscopeBlockMonthlyType for the name-based mapping.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockMonthlyTypeEntity : ContentBlockTypeEntity {
    @SerializedName("horoscope_monthly_main")
    Main {
        override val key = "horoscope_monthly_main"
    },

    @SerializedName("horoscope_monthly_focus")
    Focus {
        override val key = "horoscope_monthly_focus"
    },

    @SerializedName("horoscope_monthly_birth_chart_info")
    BirthChartInfo {
        override val key = "horoscope_monthly_birth_chart_info"
    },

    @SerializedName("horoscope_monthly_spheres")
    Spheres {
        override val key = "horoscope_monthly_spheres"
    },

    @SerializedName("horoscope_monthly_important_days")
    ImportantDays {
        override val key = "horoscope_monthly_important_days"
    };
}

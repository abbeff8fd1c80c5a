/*
 * Enumerates the four weekly horoscope block types. Each constant's key duplicates its
 * @SerializedName value. Each constant name must also exist in HoroscopeBlockWeeklyType because
 * the mapper converts with valueOf(name).
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockWeeklyTypeEntity : ContentBlockTypeEntity {
    @SerializedName("horoscope_weekly_main")
    Main {
        override val key = "horoscope_weekly_main"
    },

    @SerializedName("horoscope_weekly_focus")
    Focus {
        override val key = "horoscope_weekly_focus"
    },

    @SerializedName("horoscope_weekly_spheres")
    Spheres {
        override val key = "horoscope_weekly_spheres"
    },

    @SerializedName("horoscope_weekly_birth_chart_info")
    BirthChartInfo {
        override val key = "horoscope_weekly_birth_chart_info"
    };
}

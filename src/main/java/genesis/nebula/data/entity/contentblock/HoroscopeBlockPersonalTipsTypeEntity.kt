/*
 * Enumerates the personal tips block types for today, yesterday and tomorrow, each with a key
 * equal to its Gson serialized name.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockPersonalTipsTypeEntity : ContentBlockTypeEntity {
    @SerializedName("horoscope_tips_today")
    Today {
        override val key = "horoscope_tips_today"
    },

    @SerializedName("horoscope_tips_yesterday")
    Yesterday {
        override val key = "horoscope_tips_yesterday"
    },

    @SerializedName("horoscope_tips_tomorrow")
    Tomorrow {
        override val key = "horoscope_tips_tomorrow"
    };
}

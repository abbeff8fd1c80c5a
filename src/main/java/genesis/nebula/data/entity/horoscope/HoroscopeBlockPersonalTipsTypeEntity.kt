/*
 * Personal tips periods, where Gson matches the serialized strings and domain mapping matches the
 * constant names.
 */
package genesis.nebula.data.entity.horoscope

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockPersonalTipsTypeEntity : ContentBlockTypeEntity {
    @SerializedName("horoscope_tips_today")
    Today,

    @SerializedName("horoscope_tips_yesterday")
    Yesterday,

    @SerializedName("horoscope_tips_tomorrow")
    Tomorrow,
}

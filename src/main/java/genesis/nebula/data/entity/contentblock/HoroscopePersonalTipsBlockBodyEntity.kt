/*
 * Holds the parsed body of a personal-tips content block: a horoscope period plus tip items.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity

class HoroscopePersonalTipsBlockBodyEntity(
    val period: HoroscopeTypeEntity,
    @SerializedName("tip_items") val tipItems: List<TipItem>,
) : ContentBlockBodyEntity {

    class TipItem(
        val type: String,
        val title: String,
        @SerializedName("short_title") val shortTitle: String,
        val description: String,
        val image: String,
    )
}

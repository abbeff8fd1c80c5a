/*
 * Gson payload for a personal tips block. It holds a period plus its tip items, and SerializedName
 * binds the snake_case keys tip_items and short_title.
 */
package genesis.nebula.data.entity.horoscope

import com.google.gson.annotations.SerializedName

class HoroscopePersonalTipsBlockBodyEntity(
    val period: HoroscopeTypeEntity,
    @SerializedName("tip_items")
    val tipItems: List<TipItem>,
) : ContentBlockBodyEntity {

    class TipItem(
        val type: String,
        val title: String,
        @SerializedName("short_title")
        val shortTitle: String,
        val description: String,
        val image: String,
    )
}

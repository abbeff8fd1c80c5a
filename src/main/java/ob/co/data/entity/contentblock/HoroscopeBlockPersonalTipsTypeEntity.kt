/*
 * Names the three daily tip block types. Unlike the sibling enums, the key is a constructor
 * property returned by one shared getKey, and it must stay equal to each SerializedName value.
 */
package ob.co.data.entity.contentblock

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class HoroscopeBlockPersonalTipsTypeEntity(private val key: String) : ContentBlockTypeEntity {
    @SerializedName(value = "horoscope_tips_today")
    Today(
        key = "horoscope_tips_today"
    ),
    @SerializedName(value = "horoscope_tips_yesterday")
    Yesterday(
        key = "horoscope_tips_yesterday"
    ),
    @SerializedName(value = "horoscope_tips_tomorrow")
    Tomorrow(
        key = "horoscope_tips_tomorrow"
    );

    override fun getKey(): String = key
}

/*
 * Chinese zodiac animals as sent by the feed; Gson reads each lowercase string into its constant,
 * and the domain mapping looks up the constant name.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

enum class BirthChartChineseHoroscopeTypeEntity {
    @SerializedName("rat")
    Rat,

    @SerializedName("ox")
    Ox,

    @SerializedName("tiger")
    Tiger,

    @SerializedName("rabbit")
    Rabbit,

    @SerializedName("dragon")
    Dragon,

    @SerializedName("snake")
    Snake,

    @SerializedName("horse")
    Horse,

    @SerializedName("goat")
    Goat,

    @SerializedName("monkey")
    Monkey,

    @SerializedName("rooster")
    Rooster,

    @SerializedName("dog")
    Dog,

    @SerializedName("pig")
    Pig
}

/*
 * Holds the twelve druid horoscope signs that a birth chart feed can send. @SerializedName ties
 * each sign to its lowercase JSON string so Gson can map the text to a constant. Conversion to the
 * domain type uses the Kotlin constant names instead.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartDruidHoroscopeTypeEntity
 */

enum class BirthChartDruidHoroscopeTypeEntity {
    @SerializedName("hawk")
    Hawk,

    @SerializedName("bull")
    Bull,

    @SerializedName("crow")
    Crow,

    @SerializedName("cat")
    Cat,

    @SerializedName("seagull")
    Seagull,

    @SerializedName("owl")
    Owl,

    @SerializedName("butterfly")
    Butterfly,

    @SerializedName("snake")
    Snake,

    @SerializedName("hound")
    Hound,

    @SerializedName("goat")
    Goat,

    @SerializedName("wren")
    Wren,

    @SerializedName("salmon")
    Salmon,
}

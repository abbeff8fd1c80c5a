/*
 * Lists the Aztec signs the feed sends, and Gson reads each lowercase JSON string into its
 * constant.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

enum class BirthChartAztecHoroscopeTypeEntity {
    @SerializedName("lizard")
    Lizard,

    @SerializedName("grass")
    Grass,

    @SerializedName("monkey")
    Monkey,

    @SerializedName("rain")
    Rain,

    @SerializedName("jaguar")
    Jaguar,

    @SerializedName("reed")
    Reed,

    @SerializedName("dog")
    Dog,

    @SerializedName("snake")
    Snake,

    @SerializedName("deer")
    Deer,

    @SerializedName("crocodile")
    Crocodile,

    @SerializedName("wind")
    Wind,

    @SerializedName("house")
    House,

    @SerializedName("water")
    Water,

    @SerializedName("movement")
    Movement
}

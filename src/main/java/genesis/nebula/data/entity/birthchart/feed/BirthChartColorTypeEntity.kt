/*
 * Colors the feed can name, read by Gson from lowercase strings; each constant name must also
 * exist in the domain color enum, or valueOf fails during mapping.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

enum class BirthChartColorTypeEntity {
    @SerializedName("red")
    Red,

    @SerializedName("green")
    Green,

    @SerializedName("yellow")
    Yellow,

    @SerializedName("white")
    White,

    @SerializedName("orange")
    Orange,

    @SerializedName("brown")
    Brown,

    @SerializedName("pink")
    Pink,

    @SerializedName("black")
    Black,

    @SerializedName("purple")
    Purple,

    @SerializedName("gray")
    Gray,

    @SerializedName("blue")
    Blue,

    @SerializedName("seafoam")
    Seafoam
}

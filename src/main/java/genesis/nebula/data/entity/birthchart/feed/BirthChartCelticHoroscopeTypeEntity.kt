package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

enum class BirthChartCelticHoroscopeTypeEntity {
    @SerializedName("alder")
    Alder,

    @SerializedName("willow")
    Willow,

    @SerializedName("hawthorn")
    Hawthorn,

    @SerializedName("holly")
    Holly,

    @SerializedName("hazel")
    Hazel,

    @SerializedName("vine")
    Vine,

    @SerializedName("ivy")
    Ivy,

    @SerializedName("reed")
    Reed,

    @SerializedName("elder")
    Elder,

    @SerializedName("birch")
    Birch,

    /**
     * The wire string is rovan while the constant is Rowan; only the constant name reaches
     * valueOf.
     */
    @SerializedName("rovan")
    Rowan,

    @SerializedName("ash")
    Ash
}

/*
 * Holds the twelve Egyptian horoscope signs that a birth chart feed can send. Gson maps each
 * lowercase JSON string to its constant.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartEgyptianHoroscopeTypeEntity
 */

enum class BirthChartEgyptianHoroscopeTypeEntity {
    @SerializedName("set")
    Set,

    @SerializedName("bastet")
    Bastet,

    @SerializedName("anubis")
    Anubis,

    @SerializedName("nile")
    Nile,

    /**
     * The JSON string keeps its hyphen while the constant drops it, so a lookup by name uses
     * "AmunRa".
     */
    @SerializedName("amun-ra")
    AmunRa,

    @SerializedName("mut")
    Mut,

    @SerializedName("geb")
    Geb,

    @SerializedName("osiris")
    Osiris,

    @SerializedName("isis")
    Isis,

    @SerializedName("thoth")
    Thoth,

    @SerializedName("horus")
    Horus,

    @SerializedName("sekhmet")
    Sekhmet,
}

/*
 * Holds an older horoscope tab list shape: an option string plus tabs, each with a nullable type,
 * title and access limit.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity

class HoroscopeTabListOldEntity(
    val option: String,
    val items: List<Tab>,
) {

    /**
     * limit is a var, so it can be changed after the tab is read.
     */
    class Tab(
        val type: HoroscopeTypeEntity?,
        val title: String?,
        var limit: Limit?,
    )

    enum class Limit {
        /**
         * Gson reads these lowercase JSON strings into the constants, and the mapper needs the
         * names to match HoroscopeLimitEnum.
         */
        @SerializedName("free")
        Free,

        @SerializedName("ad")
        Ad,

        @SerializedName("purchase")
        Purchase,

        @SerializedName("full")
        Full,
    }
}

/*
 * Gson-shaped list of horoscope tabs under an option name, each tab with an optional period, title
 * and access limit.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class HoroscopeTabListOldEntity(
    val option: String,
    val items: List<Tab>,
) {

    class Tab(
        val type: HoroscopeTypeEntity?,
        val title: String?,
        var limit: Limit?
    )

    /**
     * Tab.map converts these by name into TabLimit.
     */
    enum class Limit {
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

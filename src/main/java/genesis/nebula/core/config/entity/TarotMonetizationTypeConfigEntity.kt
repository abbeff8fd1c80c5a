/*
 * Tarot monetization kinds as Gson reads them, matching JSON strings such as "ad" or "free" to
 * constants.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class TarotMonetizationTypeConfigEntity {
    @SerializedName("ad")
    Ad,

    @SerializedName("purchase")
    Purchase,

    @SerializedName("full")
    Full,

    @SerializedName("free")
    Free
}

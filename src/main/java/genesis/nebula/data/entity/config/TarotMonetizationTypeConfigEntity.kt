/*
 * Tarot monetization modes parsed from JSON strings; the constant names must match
 * TarotMonetizationType because the mapper converts them with valueOf.
 */
package genesis.nebula.data.entity.config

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

/*
 * Gson model of the tarot feature: an availability flag plus the monetization type, read from
 * "monetization_type".
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class TarotConfigEntity(
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("monetization_type")
    val type: TarotMonetizationTypeConfigEntity,
)

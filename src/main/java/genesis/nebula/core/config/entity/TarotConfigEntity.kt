/*
 * Gson model telling whether tarot is available and which monetization type applies.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class TarotConfigEntity(
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("monetization_type")
    val type: TarotMonetizationTypeConfigEntity
)

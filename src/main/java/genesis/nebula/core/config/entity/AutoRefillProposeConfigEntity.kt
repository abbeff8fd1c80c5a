/*
 * Auto-refill propose settings read from JSON. Both offer strings are nullable, so either key may
 * be missing.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class AutoRefillProposeConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("propose_offer") val proposeOffer: String?,
    @SerializedName("intro_offer") val introOffer: String?
)

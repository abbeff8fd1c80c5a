/*
 * Auto-refill proposal switch read by Gson; the propose and intro offer names may be absent or
 * null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

internal class AutoRefillProposeConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("propose_offer") val proposeOffer: String?,
    @SerializedName("intro_offer") val introOffer: String?,
)

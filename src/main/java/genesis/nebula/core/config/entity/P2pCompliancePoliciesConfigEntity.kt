/*
 * Holds the P2P compliance policies config: an "is_enabled" flag and an integer spent value.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class P2pCompliancePoliciesConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val spent: Int,
)

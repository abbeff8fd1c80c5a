/*
 * Holds compatibility paywall settings parsed by Gson: an enable flag plus the current and old SKU
 * strings.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

internal class CompatibilityPaywallConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("sku")
    val sku: String,

    @SerializedName("old_sku")
    val oldSku: String,
)

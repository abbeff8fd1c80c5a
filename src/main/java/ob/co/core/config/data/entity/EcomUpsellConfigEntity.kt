/*
 * Upsell settings parsed from JSON: an enable flag and the list of domain strings.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

data class EcomUpsellConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("domains")
    val domains: List<String>,
)

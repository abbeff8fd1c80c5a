/*
 * Holds subscription label settings from JSON; optionName is mutable, unlike the other fields.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

class PremiumLabelConfigEntity(
    @SerializedName("option_name")
    var optionName: String,
    @SerializedName("is_enable")
    val isEnable: Boolean,
    val labels: List<SubscriptionLabelConfigEntity>?
)

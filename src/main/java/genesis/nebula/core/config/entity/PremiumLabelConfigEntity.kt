/*
 * Gson-bound config for subscription labels, with an enable flag and an optional per-product label
 * list.
 */
package genesis.nebula.core.config.entity

class PremiumLabelConfigEntity(
    @com.google.gson.annotations.SerializedName("option_name")
    var optionName: String,
    @com.google.gson.annotations.SerializedName("is_enable")
    val isEnable: Boolean,
    val labels: List<SubscriptionLabelConfigEntity>?,
)

package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The balance screen's pricing options (remote key "chat_balance_purchase_config"): the one in
 * force is the one whose pricingOption equals pricingOption.
 */
class ChatBalanceConfig(
    @SerializedName("pricing_option")
    val pricingOption: String,
    val configs: List<BalancePricingOptionConfig>,
)

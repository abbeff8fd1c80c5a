/*
 * Chat balance settings: a nullable pricing option name and a list of pricing option configs, both
 * with default values.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ChatBalanceConfigEntity(
    @SerializedName("pricing_option")
    val pricingOption: String? = null,
    val configs: List<BalancePricingOptionConfigEntity> = ArrayList()
)

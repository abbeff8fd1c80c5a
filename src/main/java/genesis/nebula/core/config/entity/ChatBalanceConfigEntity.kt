/*
 * Gson shape of the chat balance config; the no-arg constructor gives missing keys defaults.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ChatBalanceConfigEntity(
    @SerializedName("pricing_option")
    val pricingOption: String? = null,
    val configs: List<BalancePricingOptionConfigEntity>
) {
    /**
     * When Gson builds through this constructor, an absent pricing_option stays null and absent
     * configs stay empty.
     */
    constructor() : this(
        pricingOption = null,
        configs = ArrayList(),
    )
}

/*
 * Gson-bound config for a switchable trial option. It holds the switch state, the selected and
 * best-offer products, and the product list read from the non_trial_products JSON key.
 */
package genesis.nebula.core.config.entity

class PremiumTrialSwitchableConfigEntity(
    @com.google.gson.annotations.SerializedName("option_name")
    val optionName: String,
    @com.google.gson.annotations.SerializedName("is_switch_on")
    val isSwitchOn: Boolean,
    @com.google.gson.annotations.SerializedName("selected_product")
    val selectedProduct: String?,
    @com.google.gson.annotations.SerializedName("best_offer")
    val bestOffer: String?,
    @com.google.gson.annotations.SerializedName("non_trial_products")
    val products: List<String>?,
)

/*
 * Holds the trial-switch premium option from JSON. The non_trial_products key fills products, and
 * selectedProduct, bestOffer and products may be null.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

class PremiumTrialSwitchableConfigEntity(
    @SerializedName("option_name")
    val optionName: String,
    @SerializedName("is_switch_on")
    val isSwitchOn: Boolean,
    @SerializedName("selected_product")
    val selectedProduct: String?,
    @SerializedName("best_offer")
    val bestOffer: String?,
    @SerializedName("non_trial_products")
    val products: List<String>?

)

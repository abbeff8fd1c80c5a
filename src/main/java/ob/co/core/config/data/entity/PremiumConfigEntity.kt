/*
 * Gson shape of one pricing option. It holds the screen and header to show, the product ids with a
 * best offer and a preselected id, discounts, an alternative picture page and paywall flags.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

/**
 * optionName and discount are var, so they can be changed after parsing.
 */
internal class PremiumConfigEntity(
    @SerializedName("option_name")
    var optionName: String,
    @SerializedName("screen_type")
    val screenType: ScreenTypeEntity,
    val header: HeaderConfigEntity?,
    var discount: List<DiscountConfigEntity>?,
    val products: List<String>,
    @SerializedName("best_offer")
    val bestOffer: String?,
    @SerializedName("selected_product")
    val selectedProduct: String?,
    @SerializedName("subscription_screen_on_applaunch_enabled")
    val isAppLaunchEnabled: Boolean,
    @SerializedName("alternative_page")
    val alternativePage: PicturePremiumPageConfigEntity?,
    @SerializedName("is_paywall_available")
    val isPaywallAvailable: Boolean?,
    @SerializedName("force_global_legal_address")
    val forceGlobalLegalAddress: Boolean? = null
)

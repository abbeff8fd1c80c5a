/*
 * Gson-bound pricing-option config. It sets the screen type, header and discount ranges, the
 * product list with its best-offer and selected products, a special offer, an alternative picture
 * page, and the app-launch and paywall-availability flags. optionName and discount are var, so
 * they can be reassigned after parsing.
 */
package genesis.nebula.core.config.entity

class PremiumConfigEntity(
    @com.google.gson.annotations.SerializedName("option_name")
    var optionName: String,
    @com.google.gson.annotations.SerializedName("screen_type")
    val screenType: ScreenTypeEntity,
    val header: HeaderConfigEntity?,
    var discount: List<DiscountConfigEntity>?,
    val products: List<String>,
    @com.google.gson.annotations.SerializedName("best_offer")
    val bestOffer: String?,
    @com.google.gson.annotations.SerializedName("selected_product")
    val selectedProduct: String?,
    @com.google.gson.annotations.SerializedName("special_offer")
    val specialOffer: SpecialOfferConfigEntity?,
    @com.google.gson.annotations.SerializedName("subscription_screen_on_applaunch_enabled")
    val isAppLaunchEnabled: Boolean,
    @com.google.gson.annotations.SerializedName("alternative_page")
    val alternativePage: PicturePremiumPageConfigEntity?,
    @com.google.gson.annotations.SerializedName("is_paywall_available")
    val isPaywallAvailable: Boolean?
)

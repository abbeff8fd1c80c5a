/*
 * Pricing settings for one source, mapped by Gson. They cover the screen type, the product ids
 * with the best and selected ones, and optional header, discount, special offer, timer and
 * personalization blocks. Flags switch on the hard paywall, trial switch, trial upsell, side
 * paywall, offer banner and the paywall at app launch.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.monetization.PicturePremiumPage
import java.util.HashMap

class MediaSourcePricingConfig(
    var source: String,
    @SerializedName("screen_type") val screenType: ScreenType,
    val header: HeaderConfig?,
    val discount: DiscountConfig?,
    val products: List<String>,
    @SerializedName("best_offer") val bestOffer: String?,
    @SerializedName("selected_product") val selectedProduct: String?,
    @SerializedName("special_offer") val specialOffer: SpecialOfferConfig?,
    @SerializedName("subscription_screen_on_applaunch_enabled") val isAppLaunchEnabled: Boolean,
    @SerializedName("alternative_page") val alternativePage: PicturePremiumPage?,
    @SerializedName("hard_paywall_enabled") val isHardPayWallEnabled: Boolean,
    @SerializedName("trial_switch_enabled") val isTrialSwitchEnabled: Boolean,
    @SerializedName("trial_switch_on") val isTrialSwitchOn: Boolean,
    @SerializedName("trial_selected_product") val trialSelectedProduct: String?,
    @SerializedName("free_report_list") val freeReportList: List<FreeReportType>?,
    @SerializedName("is_compatibility_new") val isCompatibilityNew: Boolean,
    @SerializedName("compatibility_details_trial_button") val compatibilityTrialButton: TrialButton?,
    @SerializedName("horoscope_today_trial_button") val horoscopeTrialButton: TrialButton?,
    @SerializedName("is_offer_message_enabled") val isOfferBannerEnabled: Boolean,
    val personalization: Personalization? = null,
    @SerializedName("special_offer_personalization") val specialOfferPersonalization: Personalization?,
    val timer: PremiumTimer?,
    @SerializedName("button_title") val buttonTitle: String?,
    @SerializedName("free_question_enabled") val isFreeQuestionEnabled: Boolean,
    @SerializedName("is_trial_upsell_enabled") val isTrialUpSaleEnabled: Boolean,
    @SerializedName("product_analytics_configs")
    val analyticTestGroup: HashMap<String, String>?,
    @SerializedName("is_side_paywall_appearance_enable") val isSidePaywallEnabled: Boolean,
)

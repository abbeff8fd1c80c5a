package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.monetization.PicturePremiumPage
import unnamed.FreeReportType
import unnamed.HeaderConfigData
import unnamed.ScreenType
import unnamed.SpecialOffer

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. The pricing option of the paywalls: its products, the one marked best and the one
 * preselected, the special offer, and the switches the analytics attributes report.
 */
class PremiumConfig(
    @SerializedName("option_name")
    val optionName: String = "default",
    val products: List<String> = emptyList(),
    @SerializedName("best_offer")
    val bestOffer: String? = null,
    @SerializedName("selected_product")
    val selectedProduct: String? = null,
    @SerializedName("trial_selected_product")
    val trialSelectedProduct: String? = null,
    @SerializedName("special_offer")
    val specialOffer: SpecialOffer? = null,
    @SerializedName("subscription_screen_on_applaunch_enabled")
    val isAppLaunchEnabled: Boolean = false,
    @SerializedName("is_paywall_available")
    val isPaywallAvailable: Boolean = true,
    @SerializedName("hard_paywall_enabled")
    val isHardPayWallEnabled: Boolean = false,
    @SerializedName("is_side_paywall_appearance_enable")
    val isSidePaywallEnabled: Boolean = false,
    @SerializedName("is_premium_free_question_enabled")
    val isFreeQuestionEnabled: Boolean = false,
    @SerializedName("alternative_page")
    val alternativePage: PicturePremiumPage? = null,
    @SerializedName("old_reports_enabled")
    val oldReportsEnabled: Boolean = false,
    @SerializedName("free_report_list")
    val freeReportList: List<FreeReportType?>? = null,
    @SerializedName("is_offer_message_enabled")
    val isOfferBannerEnabled: Boolean = false,
    @SerializedName("horoscope_today_trial_button")
    val horoscopeTrialButton: TrialButton? = null,
    @SerializedName("screen_type")
    val screenType: ScreenType = ScreenType.ArtWall,
    val discount: DiscountConfig? = null,
    @SerializedName("button_title")
    val buttonTitle: String? = null,
    @SerializedName("product_analytics_configs")
    val analyticTestGroup: HashMap<String, String>? = null,
    @SerializedName("is_free_report_popup_enabled")
    val isFreeReportPopupEnabled: Boolean = false,
    /** The paywall's header over its products (none: the plain header). */
    val header: HeaderConfigData? = null,
    /** The personal line the paywall shows over its products. */
    val personalization: Personalization? = null,
    val timer: PremiumTimer? = null,
)

/** Whether the free reports of freeReportList are offered, rather than the upsale report carousel. */
val PremiumConfig.isOldReportsEnabled: Boolean
    get() = oldReportsEnabled

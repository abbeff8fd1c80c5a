/*
 * Exposes Firebase Remote Config values as typed settings. Each getter reads one key's active
 * string or value when it is accessed and turns it into a boolean, a number, a string or a
 * Gson-parsed model. setDefaults loads key/value pairs from a bundled XML resource into the
 * defaults that getters use when no fetched value is active, and fetchConfig hands the fetch
 * itself to FetchCallable inside a Completable. No parsed result is cached here: every access
 * builds a new Gson and re-reads remoteConfig, so results change once new values are activated.
 * Some getters catch parse errors and substitute fixed fallbacks, some pick one entry from a list
 * by a selected option, and the rest let Gson's exceptions reach the caller.
 */
package genesis.nebula.infrastructure.remoteconfig

import ob.co.core.config.data.entity.map as mapTrialSwitch
import genesis.nebula.core.config.entity.map as mapAppReviewPromotion
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import genesis.nebula.infrastructure.remoteconfig.deserializer.ChatWelcomeOfferDeserializer
import genesis.nebula.infrastructure.remoteconfig.deserializer.IntroOfferConfigDeserializer
import genesis.nebula.infrastructure.remoteconfig.deserializer.PremiumConfigDeserializer
import genesis.nebula.model.monetization.PicturePremiumPage
import genesis.nebula.model.remoteconfig.AdConfig
import genesis.nebula.model.remoteconfig.AlertMeConfig
import genesis.nebula.model.remoteconfig.ChatTabConfig
import genesis.nebula.model.remoteconfig.CompatibilityFlowTypeConfig
import genesis.nebula.model.remoteconfig.PremiumSocialProofConfig
import genesis.nebula.model.remoteconfig.AdInternalVideoConfig
import genesis.nebula.model.remoteconfig.AdSaveUkraineConfig
import genesis.nebula.model.remoteconfig.ArticlesFirstPageConfig
import genesis.nebula.model.remoteconfig.AstrologerProfileConfig
import genesis.nebula.model.remoteconfig.AstrologerQuestionTipConfig
import genesis.nebula.model.remoteconfig.AstrologerQuizConfig
import genesis.nebula.model.remoteconfig.AstrologersCardTypeConfig
import genesis.nebula.model.remoteconfig.AstrologersCategoryPageConfig
import genesis.nebula.model.remoteconfig.AstrologersHeaderConfig
import genesis.nebula.model.remoteconfig.AstrologersPriorityConfig
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import genesis.nebula.model.remoteconfig.BalancePricingOptionConfig
import genesis.nebula.model.remoteconfig.BirthDayConfig
import genesis.nebula.model.remoteconfig.ChatBalanceConfig
import genesis.nebula.model.remoteconfig.ChatBalancePaymentConfig
import genesis.nebula.model.remoteconfig.ChatBalancePopupConfig
import genesis.nebula.model.remoteconfig.ChatConnectionConfig
import genesis.nebula.model.remoteconfig.ChatIncreaseAutoRefillConfig
import genesis.nebula.model.remoteconfig.ChatOfferConfig
import genesis.nebula.model.remoteconfig.ChatOutOfFundsPopupConfig
import genesis.nebula.model.remoteconfig.ChatPageConfig
import genesis.nebula.model.remoteconfig.ChatPremiumConfig
import genesis.nebula.model.remoteconfig.ChatPremiumOptionConfig
import genesis.nebula.model.remoteconfig.ChatPurchaseConfig
import genesis.nebula.model.remoteconfig.ChatSpecialOfferConfig
import genesis.nebula.model.remoteconfig.ChatWelcomeOfferConfig
import genesis.nebula.model.remoteconfig.CollectEmailConfig
import genesis.nebula.model.remoteconfig.DynamicOfferTimer
import genesis.nebula.model.remoteconfig.FriendsConfig
import genesis.nebula.model.remoteconfig.Guides
import genesis.nebula.model.remoteconfig.HoroscopeTabListConfig
import genesis.nebula.model.remoteconfig.InnAppReviewConfig
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.model.remoteconfig.IntroOfferOptionConfig
import genesis.nebula.model.remoteconfig.NebulatalkConfig
import genesis.nebula.model.remoteconfig.NotificationViewEnableConfig
import genesis.nebula.model.remoteconfig.OfferBannerConfig
import genesis.nebula.model.remoteconfig.ToolbarConfig
import genesis.nebula.model.remoteconfig.UpsaleConfig
import genesis.nebula.model.remoteconfig.OnboardingAstrologerConfig
import genesis.nebula.model.remoteconfig.OnboardingConfig
import genesis.nebula.model.remoteconfig.OnboardingNotificationExplainPopupEnableConfig
import genesis.nebula.model.remoteconfig.PaymentErrorConfig
import genesis.nebula.model.remoteconfig.PremiumConfig
import genesis.nebula.model.remoteconfig.PromoCodeConfig
import genesis.nebula.model.remoteconfig.PromoCodeInfo
import genesis.nebula.model.remoteconfig.ReviewSourceItemConfig
import genesis.nebula.model.remoteconfig.StartScreenConfig
import genesis.nebula.model.remoteconfig.SupportUkraineConfig
import genesis.nebula.model.remoteconfig.TabBarOptionConfig
import genesis.nebula.model.remoteconfig.TarotConfig
import genesis.nebula.model.remoteconfig.TarotContentConfig
import genesis.nebula.model.remoteconfig.UpdateApp
import genesis.nebula.model.remoteconfig.UpsaleInAppOptionEnableConfig
import genesis.nebula.model.remoteconfig.UpsaleReportsConfig
import genesis.nebula.model.remoteconfig.ValueOptimizationConfig
import genesis.nebula.model.remoteconfig.WebToAppInstallBonusConfig
import genesis.nebula.model.remoteconfig.WinbackConfig
import genesis.nebula.model.remoteconfig.default
import genesis.nebula.model.remoteconfig.defaultPricingOptionConfig
import genesis.nebula.model.remoteconfig.defaultPricingOptionConfigForOnboardingScreen
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import unnamed.AstrologersFAQBannerConfig
import unnamed.ConfigPreferences
import unnamed.FetchCallable
import unnamed.RemoteConfigService
import unnamed.UnlockConfig

/**
 * Implements RemoteConfigService on top of one FirebaseRemoteConfig instance, which is public and
 * also reaches FetchCallable through this. premiumConfigDeserializer is shared by premiumConfig
 * and onboardingPremiumConfig, while the intro-offer and welcome-offer deserializers are created
 * anew on each access.
 */
class RemoteConfigServiceImpl(
    val remoteConfig: FirebaseRemoteConfig,
    private val preferences: ConfigPreferences,
    private val premiumConfigDeserializer: PremiumConfigDeserializer
) : RemoteConfigService {

    /**
     * Completable.fromCallable is lazy: nothing runs until the Completable is subscribed, and each
     * subscription invokes the same FetchCallable again, with any exception it throws delivered as
     * onError.
     */
    override fun fetchConfig(forceRefresh: Boolean) = Completable.fromCallable(FetchCallable(this, forceRefresh))

    // Reads the key/value entries of the defaults XML and stores them as the default config.
    override fun setDefaults() {
        // Local copy of the property, so the whole method works on one instance.
        val remoteConfig = this.remoteConfig
        // FirebaseApp.getInstance() returns the default app and throws IllegalStateException if
        // that app has not been initialized, so this method must run after Firebase setup.
        val context: Context = FirebaseApp.getInstance().applicationContext
        // Collected pairs. A key repeated in the XML keeps the value of its last entry, because
        // later puts overwrite earlier ones.
        val defaults = HashMap<String, String>()
        try {
            // When resources are missing, only an error is logged, and the still-empty map goes on
            // to setDefaultsAsync below.
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // defaults XML resource
                val xml: XmlPullParser = resources.getXml(2132213766)
                // Pull parsing. The loop advances one event at a time with next() and reacts only
                // to start tags, end tags and text.
                var eventType = xml.eventType
                // tagName holds the innermost open tag, so TEXT events know whether they belong to
                // a key or a value. key and value collect the two halves of the current entry.
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Entering any tag, including entry and the root, records its name. Text
                        // under any name other than key or value is reported in the TEXT branch
                        // below.
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // At each closing entry tag, the pair is committed only if both halves
                        // were seen. An entry missing either half is logged and dropped.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Cleared after every entry, committed or not, so later entries start
                            // empty. Without this, an entry holding only a value, placed after a
                            // full pair, would be stored under that pair's key.
                            key = null
                            value = null
                        }
                        // Any closing tag clears tagName, so text that follows </key> or </value>
                        // inside the entry is not taken as more key or value text.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Only text under key or value tags is kept. Text under other tag names is
                        // logged and ignored, and if a key tag appears twice in one entry, the
                        // later text wins.
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    // next() can itself throw XmlPullParserException or IOException on broken
                    // input; the catches below handle both.
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse error ends the loop, but the pairs already collected stay in defaults and
            // are still handed to setDefaultsAsync below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        val container: Map<String, Any>
        try {
            val configs = JSONObject(defaults)
            // setDefaultsAsync wraps the defaults like a fetched config: the defaults' fetch time, an
            // empty experiments array, empty personalization metadata and 0L.
            container = defaults
        } catch (e: JSONException) {
            // If building the JSONObject throws, the method logs and returns before
            // setDefaultsAsync, so none of the parsed pairs become defaults.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void>(null)
            return
        }
        // The defaults cache is written on Remote Config's own executor.
        remoteConfig.setDefaultsAsync(HashMap<String, Any>(container))
    }

    /**
     * Plain-parse pattern: a new Gson on each access, with an anonymous TypeToken subclass
     * carrying the target type. Nothing here catches Gson's exceptions, so malformed JSON reaches
     * the caller as a JsonSyntaxException.
     */
    override val supportUkraineConfig: SupportUkraineConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("support_ukraine"),
                object : TypeToken<SupportUkraineConfig>() {}.type
            )

    override val tarotConfig: TarotConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("tarot_config"),
                object : TypeToken<TarotConfig>() {}.type
            )

    /**
     * getValue yields the active value, else the default, else a static value. asBoolean reads a
     * key unset everywhere as false and throws IllegalArgumentException for text it cannot read as
     * a boolean.
     */
    override val isChatSingleClickInappEnabled: Boolean
        get() = remoteConfig.getValue("is_chat_single_click_inapp_enabled").asBoolean()

    override val isFreeChatAvailableWithoutMoney: Boolean
        get() = remoteConfig.getValue("is_free_chat_available_without_money").asBoolean()

    override val astrologersHeaderConfig: AstrologersHeaderConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("astrologers_header_config"),
                object : TypeToken<AstrologersHeaderConfig>() {}.type
            )

    override val onboardingAstrologerConfig: OnboardingAstrologerConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("onboarding_astrologer_config"),
                object : TypeToken<OnboardingAstrologerConfig>() {}.type
            )

    /**
     * Picks the entry of configs whose option equals the selected cfg.option. With option "b" and
     * configs for "a" and "b", the "b" entry is returned; with option "c", the result comes from
     * default(cfg).
     */
    override val chatConnectionOption: ChatConnectionConfig.ChatConnectionOption
        get() = Gson()
            .fromJson<ChatConnectionConfig>(
                remoteConfig.getString("chat_connection_config"),
                object : TypeToken<ChatConnectionConfig>() {}.type
            )
            .let { cfg ->
                cfg.configs
                    .firstOrNull { it.option == cfg.option }
                    ?: default(cfg)
            }

    /**
     * The parsed wrapper is discarded, and only its reports list is returned.
     */
    override val upsaleReports: List<UpsaleReportsConfig.Report>
        get() = Gson()
            .fromJson<UpsaleReportsConfig>(
                remoteConfig.getString("upsale_report_carousel_config"),
                object : TypeToken<UpsaleReportsConfig>() {}.type
            )
            .reports

    override val guides: Guides
        get() = Gson()
            .fromJson(
                remoteConfig.getString("guides"),
                object : TypeToken<Guides>() {}.type
            )

    /**
     * The registered deserializer handles PremiumConfig instead of Gson's reflection. runCatching
     * captures any exception thrown while parsing, mapCatching turns a null result (which Gson
     * gives for an empty string) into defaultPricingOptionConfig, and getOrDefault returns the
     * same default on failure. Callers therefore never get null or an exception: both "" and "{"
     * yield defaultPricingOptionConfig.
     */
    override val premiumConfig: PremiumConfig
        get() {
            val json = remoteConfig.getString("premium_config")
            return GsonBuilder()
                .registerTypeAdapter(PremiumConfig::class.java, premiumConfigDeserializer)
                .create()
                .runCatching { fromJson<PremiumConfig>(json, object : TypeToken<PremiumConfig>() {}.type) }
                .mapCatching { it ?: defaultPricingOptionConfig }
                .getOrDefault(defaultPricingOptionConfig)
        }

    override val chatPageConfig: ChatPageConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("chat_page_config"),
                object : TypeToken<ChatPageConfig>() {}.type
            )

    /**
     * The TypeToken keeps the List's element type, so items are parsed as TarotContentConfig
     * rather than generic maps. An empty value, a null result or a parse error all give an empty
     * list.
     */
    override val tarotCards: List<TarotContentConfig>
        get() {
            val json = remoteConfig.getString("tarot_cards")
            return Gson()
                .runCatching { fromJson<List<TarotContentConfig>>(json, object : TypeToken<List<TarotContentConfig>>() {}.type) }
                .mapCatching { it ?: emptyList() }
                .getOrDefault(emptyList())
        }

    /**
     * getString returns an empty string when the key has neither a fetched nor a default value, so
     * callers must handle "".
     */
    override val sharingCoverHost: String
        get() = remoteConfig.getString("sharing_cover_host")

    override val startScreenConfig: StartScreenConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("start_screen_config"),
                object : TypeToken<StartScreenConfig>() {}.type
            )

    override val adInternalVideoConfig: AdInternalVideoConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("ad_internal_video_config"),
                object : TypeToken<AdInternalVideoConfig>() {}.type
            )

    /**
     * An empty string falls back to 13 and "18" gives 18. Text that is not an integer, such as
     * "18.5", makes toInt throw NumberFormatException.
     */
    override val ageRestriction: Int
        get() = remoteConfig.getString("age_restriction")
            .takeIf { it.isNotEmpty() }
            ?.toInt()
            ?: 13

    /**
     * Same guarded parse as premiumConfig with the same deserializer. It differs only in its key
     * and its fallback, defaultPricingOptionConfigForOnboardingScreen.
     */
    override val onboardingPremiumConfig: PremiumConfig
        get() {
            val json = remoteConfig.getString("onboarding_premium_config")
            return GsonBuilder()
                .registerTypeAdapter(PremiumConfig::class.java, premiumConfigDeserializer)
                .create()
                .runCatching { fromJson<PremiumConfig>(json, object : TypeToken<PremiumConfig>() {}.type) }
                .mapCatching { it ?: defaultPricingOptionConfigForOnboardingScreen }
                .getOrDefault(defaultPricingOptionConfigForOnboardingScreen)
        }

    /**
     * Returns the entry whose pricingOption matches the selected one. If none matches, it returns
     * a BalancePricingOptionConfig built by its no-argument constructor.
     */
    override val balancePricingOptionConfig: BalancePricingOptionConfig
        get() = Gson()
            .fromJson<ChatBalanceConfig>(
                remoteConfig.getString("chat_balance_purchase_config"),
                object : TypeToken<ChatBalanceConfig>() {}.type
            )
            .let { cfg ->
                cfg.configs
                    .firstOrNull { it.pricingOption == cfg.pricingOption }
                    ?: BalancePricingOptionConfig()
            }

    override val isChatTrialEnabled: Boolean
        get() = remoteConfig.getValue("chat_trial_enabled").asBoolean()

    override val isChatTrialEverySession: Boolean
        get() = remoteConfig.getValue("chat_trial_every_session").asBoolean()

    /**
     * Here the list is options and the selector is selectedOption. With no match, a
     * ChatPremiumConfig from its no-argument constructor is returned.
     */
    override val chatPremiumConfig: ChatPremiumConfig
        get() = Gson()
            .fromJson<ChatPremiumOptionConfig>(
                remoteConfig.getString("chat_premium_config"),
                object : TypeToken<ChatPremiumOptionConfig>() {}.type
            )
            .let { cfg ->
                cfg.options
                    .firstOrNull { it.option == cfg.selectedOption }
                    ?: ChatPremiumConfig()
            }

    override val chatBalancePopupConfig: ChatBalancePopupConfig
        get() = Gson()
            .fromJson<ChatBalancePopupConfig>(
                remoteConfig.getString("chat_balance_popup_design_config"),
                object : TypeToken<ChatBalancePopupConfig>() {}.type
            )

    override val chatSpecialOfferConfig: ChatSpecialOfferConfig
        get() = Gson()
            .fromJson<ChatSpecialOfferConfig>(
                remoteConfig.getString("live_chat_special_offer_screen"),
                object : TypeToken<ChatSpecialOfferConfig>() {}.type
            )

    override val chatBalancePaymentConfig: ChatBalancePaymentConfig
        get() = Gson()
            .fromJson<ChatBalancePaymentConfig>(
                remoteConfig.getString("chat_balance_payment_config"),
                object : TypeToken<ChatBalancePaymentConfig>() {}.type
            )

    /**
     * An empty value and a parse error both give null, so callers must handle the absence of an ad
     * config.
     */
    override val adConfig: AdConfig?
        get() {
            val json = remoteConfig.getString("ad_config")
            return Gson()
                .runCatching { fromJson<AdConfig>(json, object : TypeToken<AdConfig>() {}.type) }
                .getOrNull()
        }

    override val adSaveUkraineConfig: AdSaveUkraineConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("ad_save_ukraine_config"),
                object : TypeToken<AdSaveUkraineConfig>() {}.type
            )

    override val updateApp: UpdateApp
        get() = Gson()
            .fromJson(
                remoteConfig.getString("check_update"),
                object : TypeToken<UpdateApp>() {}.type
            )

    /**
     * Raw string, passed through without parsing; it is empty when unset.
     */
    override val gmidConfig: String
        get() = remoteConfig.getString("gmid_config")

    override val chatOpeningFromCardEnabled: Boolean
        get() = remoteConfig.getValue("chat_opening_from_card_enabled").asBoolean()

    /**
     * Three-level fallback: the config whose option matches, else the first config, else a new
     * Config carrying the selected option and a PicturePremiumPage from its no-argument
     * constructor. With option "c" and configs for "a" and "b", the result is the "a" entry; with
     * no configs, it is a Config for "c".
     */
    override val winbackConfig: WinbackConfig.Config
        get() {
            return Gson()
                .fromJson<WinbackConfig>(
                    remoteConfig.getString("winback_config"),
                    object : TypeToken<WinbackConfig>() {}.type
                ).let { cfg ->
                    cfg.configs.firstOrNull { it.option == cfg.option }
                        ?: cfg.configs.firstOrNull()
                        ?: WinbackConfig.Config(cfg.option, config = PicturePremiumPage())
                }
        }

    override val collectEmailConfig: CollectEmailConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("email_collect_config"),
                object : TypeToken<CollectEmailConfig>() {}.type
            )

    override val chatPurchaseConfig: ChatPurchaseConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("chat_purchase_config"),
                object : TypeToken<ChatPurchaseConfig>() {}.type
            )

    /**
     * The JSON is a bare array of PromoCodeInfo. Any failure or null result first becomes an empty
     * list, which is then wrapped in PromoCodeConfig, so a wrapper is always returned.
     */
    override val promoCodeConfig: PromoCodeConfig
        get() {
            val json = remoteConfig.getString("promocode_config")
            return Gson()
                .runCatching { fromJson<List<PromoCodeInfo>>(json, object : TypeToken<List<PromoCodeInfo>>() {}.type) }
                .mapCatching { it ?: emptyList() }
                .getOrDefault(emptyList())
                .let(::PromoCodeConfig)
        }

    override val isOfflineMessengerEnabled: Boolean
        get() = remoteConfig.getValue("is_offline_messenger_enabled").asBoolean()

    override val notificationViewEnableConfig: NotificationViewEnableConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("notification_view_enabled"),
                object : TypeToken<NotificationViewEnableConfig>() {}.type
            )

    // An empty or missing value leaves each switch off
    override val upsaleConfig: UpsaleConfig
        get() = Gson().fromJson(remoteConfig.getString("horoscope_upsale_config"), UpsaleConfig::class.java)
            ?: UpsaleConfig(null)

    /**
     * Passing the Class works here because OfferBannerConfig is not generic. Gson returns null for
     * an empty string, and the elvis turns that into OfferBannerConfig(null).
     */
    override val offerBannerConfig: OfferBannerConfig
        get() = Gson().fromJson(remoteConfig.getString("offer_banner_config"), OfferBannerConfig::class.java)
            ?: OfferBannerConfig(null)

    /**
     * Same empty-string fallback as offerBannerConfig, built with a null argument.
     */
    override val toolbarConfig: ToolbarConfig
        get() = Gson().fromJson(remoteConfig.getString("toolbar_config"), ToolbarConfig::class.java)
            ?: ToolbarConfig(null)

    override val isAstrologersEnabled: Boolean
        get() = remoteConfig.getValue("astrologers_enabled").asBoolean()

    override val isAstrologerRedDotEnabled: Boolean
        get() = remoteConfig.getValue("is_astrologer_red_dot_enable").asBoolean()

    override val astrologersFaqBannerConfig: AstrologersFAQBannerConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("astrologers_faq_banners_config"),
                object : TypeToken<AstrologersFAQBannerConfig>() {}.type
            )

    override val onboardingConfig: OnboardingConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("onboarding_config"),
                object : TypeToken<OnboardingConfig>() {}.type
            )

    override val chatOutOfFundsPopupConfig: ChatOutOfFundsPopupConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("chat_popup_out_of_funds_config"),
                object : TypeToken<ChatOutOfFundsPopupConfig>() {}.type
            )

    override val isAstrologersPromoLabelEnabled: Boolean
        get() = remoteConfig.getValue("is_astrologers_promo_label_enabled").asBoolean()

    /**
     * A TypeToken of a non-generic type gives the same result as passing the Class, as the getters
     * near the end of the class do.
     */
    override val horoscopeTabsConfig: HoroscopeTabListConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("horoscope_tabs_config"),
                object : TypeToken<HoroscopeTabListConfig>() {}.type
            )

    override val friendsConfig: FriendsConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("family_members"),
                object : TypeToken<FriendsConfig>() {}.type
            )

    /**
     * asLong gives 0 when the key is unset everywhere, and throws IllegalArgumentException for
     * text that is not a whole number.
     */
    override val reviewTimeRequirement: Long
        get() = remoteConfig.getValue("review_time_requirement").asLong()

    override val isSmartLookEnabled: Boolean
        get() = remoteConfig.getValue("is_smart_look_enabled").asBoolean()

    override val nebulatalkConfig: NebulatalkConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("nebulatalk"),
                object : TypeToken<NebulatalkConfig>() {}.type
            )

    /**
     * Unlike tarotCards, this list parse has no guard, so malformed JSON throws to the caller.
     */
    override val astrologerQuestionTips: List<AstrologerQuestionTipConfig>
        get() = Gson()
            .fromJson(
                remoteConfig.getString("astrologer_question_tips"),
                object : TypeToken<List<AstrologerQuestionTipConfig>>() {}.type
            )

    override val prioritizedAstrologersConfig: AstrologersPriorityConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("prioritized_astrologers_config"),
                object : TypeToken<AstrologersPriorityConfig>() {}.type
            )

    override val articlesFirstPageConfig: ArticlesFirstPageConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("articles_first_page_config"),
                object : TypeToken<ArticlesFirstPageConfig>() {}.type
            )

    override val chatIncreaseAutoRefillConfig: ChatIncreaseAutoRefillConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("chat_increase_auto_refill_config"),
                object : TypeToken<ChatIncreaseAutoRefillConfig>() {}.type
            )

    override val astrologerProfileConfig: AstrologerProfileConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("is_new_astrologer_profile"),
                object : TypeToken<AstrologerProfileConfig>() {}.type
            )

    override val dynamicOfferTimer: DynamicOfferTimer
        get() = Gson()
            .fromJson(
                remoteConfig.getString("dynamic_offer_timer_config"),
                object : TypeToken<DynamicOfferTimer>() {}.type
            )

    override val birthDayConfig: BirthDayConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("nebula_b_day_config"),
                object : TypeToken<BirthDayConfig>() {}.type
            )

    /**
     * Same guarded list pattern as promoCodeConfig, wrapped in InnAppReviewConfig; any failure
     * yields a config around an empty list.
     */
    override val innAppReviewConfig: InnAppReviewConfig
        get() {
            val json = remoteConfig.getString("inn_app_review")
            return Gson()
                .runCatching { fromJson<List<ReviewSourceItemConfig>>(json, object : TypeToken<List<ReviewSourceItemConfig>>() {}.type) }
                .mapCatching { it ?: emptyList() }
                .getOrDefault(emptyList())
                .let(::InnAppReviewConfig)
        }

    override val onboardingDeeplink: String
        get() = remoteConfig.getString("onboarding_deeplink")

    override val upsaleInAppOptionEnableConfig: UpsaleInAppOptionEnableConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("upsale_in_app_available"),
                object : TypeToken<UpsaleInAppOptionEnableConfig>() {}.type
            )

    override val astrologersQuizConfig: AstrologerQuizConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("astrologers_quiz_config"),
                object : TypeToken<AstrologerQuizConfig>() {}.type
            )

    override val tabBarConfig: TabBarOptionConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("tab_bar_config"),
                object : TypeToken<TabBarOptionConfig>() {}.type
            )

    /**
     * A fresh IntroOfferConfigDeserializer is registered on every access. Parse errors are not
     * caught, and the result is null when no entry's option equals the selected option, for
     * example option "b" with options only for "a".
     */
    override val introOfferConfig: IntroOfferConfig?
        get() {
            val json = remoteConfig.getString("intro_offer_config")
            return GsonBuilder()
                .registerTypeAdapter(IntroOfferOptionConfig::class.java, IntroOfferConfigDeserializer())
                .create()
                .fromJson<IntroOfferOptionConfig>(
                    json,
                    object : TypeToken<IntroOfferOptionConfig>() {}.type
                )
                .let { cfg ->
                    cfg.options.firstOrNull { it.option == cfg.option }
                }
        }

    /**
     * Entries and their type may be null, hence the safe calls. An entry matches when its type key
     * equals cfg.option; without a match, the getter returns a fixed ChatOfferConfig.Minutes built
     * from the literal arguments shown.
     */
    override val chatOfferConfig: ChatOfferConfig
        get() {
            val json = remoteConfig.getString("chat_welcome_offer_config")
            return GsonBuilder()
                .registerTypeAdapter(ChatWelcomeOfferConfig::class.java, ChatWelcomeOfferDeserializer())
                .create()
                .fromJson<ChatWelcomeOfferConfig>(
                    json,
                    object : TypeToken<ChatWelcomeOfferConfig>() {}.type
                )
                .let { cfg ->
                    cfg.configs
                        .firstOrNull { it?.type?.key == cfg.option }
                        ?: ChatOfferConfig.Minutes("minutes", false, 3.0f, "3a4cc75d-3446-4080-9fd0-4051ac8324a7", null)
                }
        }

    override val isChatReviewEnabled: Boolean
        get() = remoteConfig.getValue("is_chat_review_enable").asBoolean()

    override val isReviewPromptShown: Boolean
        get() = remoteConfig.getValue("is_review_prompt_shown").asBoolean()

    override val isChatReviewNewDesignEnable: Boolean
        get() = remoteConfig.getValue("is_chat_review_new_design_enable").asBoolean()

    /**
     * Read as a boolean even though the key ends in config, so a value such as a JSON object would
     * make asBoolean throw.
     */
    override val isChatIncreaseRecurringEnabled: Boolean
        get() = remoteConfig.getValue("chat_increase_recurring_config").asBoolean()

    override val isPremiumUpsaleForDisabledAutoRenewsEnabled: Boolean
        get() = remoteConfig.getValue("is_premium_upsale_for_disabled_auto_renews_enabled").asBoolean()

    /**
     * A parse failure and a null result both fall back to PaymentErrorConfig.Error.
     */
    override val paymentErrorConfig: PaymentErrorConfig
        get() {
            val json = remoteConfig.getString("payment_error_handling_type")
            return Gson()
                .runCatching { fromJson<PaymentErrorConfig>(json, object : TypeToken<PaymentErrorConfig>() {}.type) }
                .getOrNull()
                ?: PaymentErrorConfig.Error
        }

    override val onboardingNotificationExplainPopupEnableConfig: OnboardingNotificationExplainPopupEnableConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("onboarding_notification_skip_popup_config"),
                object : TypeToken<OnboardingNotificationExplainPopupEnableConfig>() {}.type
            )

    override val isDraftMessageEnabled: Boolean
        get() = remoteConfig.getValue("is_draft_message_enabled").asBoolean()

    override val chatLastMessagePlaceholder: String
        get() = remoteConfig.getString("chat_last_message_placeholder")

    override val astrologersRelinkConfig: AstrologersRelinkConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("astrologers_relink_config"),
                object : TypeToken<AstrologersRelinkConfig>() {}.type
            )

    override val isGiftPushEnabled: Boolean
        get() = remoteConfig.getValue("gift_push_enable").asBoolean()

    /**
     * The long is narrowed with toInt, which keeps only the low 32 bits: 5 stays 5, while
     * 4294967297 becomes 1.
     */
    override val oneClickAmountBeforeAutoRefill: Int
        get() = remoteConfig.getValue("one_click_amount_before_auto_refill").asLong().toInt()

    /**
     * A function rather than a property, but it behaves like the other string getters: it returns
     * the raw string, empty when unset.
     */
    override fun getGatewayMerchantId(): String = remoteConfig.getString("gateway_merchant_id")

    override val valueOptimizationConfig: ValueOptimizationConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("value_optimization"),
                object : TypeToken<ValueOptimizationConfig>() {}.type
            )

    override val webToAppInstallBonusConfig: WebToAppInstallBonusConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("web_to_app_install_bonus_config"),
                object : TypeToken<WebToAppInstallBonusConfig>() {}.type
            )

    override val astrologersCategoryPageConfig: AstrologersCategoryPageConfig
        get() = Gson()
            .fromJson(
                remoteConfig.getString("astrologers_category_page"),
                object : TypeToken<AstrologersCategoryPageConfig>() {}.type
            )

    /**
     * A parse error or an empty value falls back to AstrologersCardTypeConfig.Vertical.
     */
    override val astrologersCardTypeConfig: AstrologersCardTypeConfig
        get() {
            val json = remoteConfig.getString("astrologers_card_type")
            return Gson()
                .runCatching { fromJson<AstrologersCardTypeConfig>(json, object : TypeToken<AstrologersCardTypeConfig>() {}.type) }
                .getOrNull()
                ?: AstrologersCardTypeConfig.Vertical
        }

    // The members of RemoteConfig that the service did not read yet.
    override val chatTabConfig: ChatTabConfig
        get() = Gson().fromJson(remoteConfig.getString("chat_tab_config"), ChatTabConfig::class.java)

    /**
     * Class-based parse like chatTabConfig above, with no fallback and no catch, so malformed JSON
     * throws.
     */
    override val alertMeConfig: AlertMeConfig
        get() = Gson().fromJson(remoteConfig.getString("alert_me_config"), AlertMeConfig::class.java)

    override val compatibilityFlowTypeConfig: CompatibilityFlowTypeConfig
        get() = Gson().fromJson(remoteConfig.getString("compatibility_flow_type"), CompatibilityFlowTypeConfig::class.java)

    /**
     * Same Class-based parse with no fallback; errors reach the caller.
     */
    override val premiumSocialProofConfig: PremiumSocialProofConfig
        get() = Gson().fromJson(remoteConfig.getString("premium_social_proof_config"), PremiumSocialProofConfig::class.java)

    // The paywall's trial switch; off with no products when the key is unset
    override val premiumTrialSwitchableConfig: unnamed.PremiumTrialSwitchableData
        get() = Gson().fromJson(remoteConfig.getString("premium_trial_switchable_config"), ob.co.core.config.data.entity.PremiumTrialSwitchableConfigEntity::class.java)
            ?.mapTrialSwitch() ?: unnamed.PremiumTrialSwitchableData("default", false, null, null, null)

    // The report unlock's products
    override val unlockConfig: UnlockConfig
        get() = Gson().fromJson(remoteConfig.getString("compatibility_unlock_config"), UnlockConfig::class.java)

    // The app review's promotions, read into their entity (both parts, each key given)
    override val appReviewPromotionConfig: unnamed.AppReviewPromotionConfig
        get() = Gson().fromJson(remoteConfig.getString("app_review_promotion"), genesis.nebula.core.config.entity.AppReviewPromotionConfigEntity::class.java)
            .mapAppReviewPromotion()
}

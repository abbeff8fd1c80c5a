package unnamed

import genesis.nebula.model.remoteconfig.AdConfig
import genesis.nebula.model.remoteconfig.AdInternalVideoConfig
import genesis.nebula.model.remoteconfig.AdSaveUkraineConfig
import genesis.nebula.model.remoteconfig.AlertMeConfig
import genesis.nebula.model.remoteconfig.ArticlesFirstPageConfig
import genesis.nebula.model.remoteconfig.AstrologerProfileConfig
import genesis.nebula.model.remoteconfig.AstrologerQuizConfig
import genesis.nebula.model.remoteconfig.AstrologersCardTypeConfig
import genesis.nebula.model.remoteconfig.AstrologersCategoryPageConfig
import genesis.nebula.model.remoteconfig.AstrologersFAQBannerConfig
import genesis.nebula.model.remoteconfig.AstrologersHeaderConfig
import genesis.nebula.model.remoteconfig.AstrologersPriorityConfig
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import genesis.nebula.model.remoteconfig.BalancePricingOptionConfig
import genesis.nebula.model.remoteconfig.BirthDayConfig
import genesis.nebula.model.remoteconfig.ChatBalancePaymentConfig
import genesis.nebula.model.remoteconfig.ChatBalancePopupConfig
import genesis.nebula.model.remoteconfig.ChatConnectionConfig
import genesis.nebula.model.remoteconfig.ChatIncreaseAutoRefillConfig
import genesis.nebula.model.remoteconfig.ChatOfferConfig
import genesis.nebula.model.remoteconfig.ChatOutOfFundsPopupConfig
import genesis.nebula.model.remoteconfig.ChatPageConfig
import genesis.nebula.model.remoteconfig.ChatPremiumConfig
import genesis.nebula.model.remoteconfig.ChatPurchaseConfig
import genesis.nebula.model.remoteconfig.ChatSpecialOfferConfig
import genesis.nebula.model.remoteconfig.ChatTabConfig
import genesis.nebula.model.remoteconfig.CollectEmailConfig
import genesis.nebula.model.remoteconfig.CompatibilityFlowTypeConfig
import genesis.nebula.model.remoteconfig.CompatibilityValuePropsConfig
import genesis.nebula.model.remoteconfig.DynamicOfferTimer
import genesis.nebula.model.remoteconfig.FriendsConfig
import genesis.nebula.model.remoteconfig.Guides
import genesis.nebula.model.remoteconfig.HoroscopeTabListConfig
import genesis.nebula.model.remoteconfig.InnAppReviewConfig
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.model.remoteconfig.NebulatalkConfig
import genesis.nebula.model.remoteconfig.OnboardingAstrologerConfig
import genesis.nebula.model.remoteconfig.OnboardingConfig
import genesis.nebula.model.remoteconfig.OnboardingNotificationExplainPopupEnableConfig
import genesis.nebula.model.remoteconfig.PaymentErrorConfig
import genesis.nebula.model.remoteconfig.PremiumConfig
import genesis.nebula.model.remoteconfig.PremiumLabelConfig
import genesis.nebula.model.remoteconfig.PremiumSocialProofConfig
import genesis.nebula.model.remoteconfig.PremiumTrialSwitchableConfig
import genesis.nebula.model.remoteconfig.PromoCodeConfig
import genesis.nebula.model.remoteconfig.StartScreenConfig
import genesis.nebula.model.remoteconfig.SupportUkraineConfig
import genesis.nebula.model.remoteconfig.TabBarOptionConfig
import genesis.nebula.model.remoteconfig.TarotConfig
import genesis.nebula.model.remoteconfig.TarotContentConfig
import genesis.nebula.model.remoteconfig.UpdateApp
import genesis.nebula.model.remoteconfig.UploadResultConfig
import genesis.nebula.model.remoteconfig.UpsaleInAppOptionEnableConfig
import genesis.nebula.model.remoteconfig.UpsaleReportsConfig
import genesis.nebula.model.remoteconfig.ValueOptimizationConfig
import genesis.nebula.model.remoteconfig.WebToAppInstallBonusConfig
import genesis.nebula.model.remoteconfig.WinbackConfig

import java.util.LinkedHashMap

/**
 * Read-only view of remote configuration. Every member is non-nullable, so an implementation must
 * supply a value, or a default, for each one even when the source has none.
 */
interface RemoteConfig {

    val updateApp: UpdateApp

    val isSubscriptionActive: Boolean

    val isOfferActive: Boolean

    val textConfig: String

    /**
     * This is a plain flag here. Nothing in this interface ties it to the onboarding values
     * returned by onboardingConfig.
     */
    val isOnboardingCompleted: Boolean

    val tarotConfig: TarotConfig

    val introOfferConfig: IntroOfferConfig

    val paymentErrorConfig: PaymentErrorConfig

    val chatSpecialOfferConfig: ChatSpecialOfferConfig

    val isChatVisible: Boolean

    val isPaywallEnabled: Boolean

    val astrologersCategoryPageConfig: AstrologersCategoryPageConfig

    val startScreenConfig: StartScreenConfig

    val isChatEnabled: Boolean

    /**
     * No range is declared for pageLimit, retryLimit or retryCount. Callers should not assume they
     * are positive.
     */
    val pageLimit: Int

    val articlesFirstPageConfig: ArticlesFirstPageConfig

    val dynamicOfferTimer: DynamicOfferTimer

    val astrologersRelinkConfig: AstrologersRelinkConfig

    val compatibilityFlowTypeConfig: CompatibilityFlowTypeConfig

    val retryLimit: Int

    val guides: Guides

    val compatibilityValuePropsConfig: CompatibilityValuePropsConfig

    val isDebugMode: Boolean

    val premiumConfig: PremiumConfig

    val isLoggingEnabled: Boolean

    val nebulatalkConfig: NebulatalkConfig

    val astrologerQuizConfig: AstrologerQuizConfig

    val adConfig: AdConfig

    val supportUkraineConfig: SupportUkraineConfig

    /**
     * This exposes only the nested option type, not the whole ChatConnectionConfig.
     */
    val chatConnectionOption: ChatConnectionConfig.ChatConnectionOption

    val onboardingConfig: OnboardingConfig

    val astrologersHeaderConfig: AstrologersHeaderConfig

    val friendsConfig: FriendsConfig

    val premiumLabelConfig: PremiumLabelConfig

    val chatOutOfFundsPopupConfig: ChatOutOfFundsPopupConfig

    /**
     * This may be empty. Readers should handle a list with no reports.
     */
    val upsaleReports: List<UpsaleReportsConfig.Report>

    val isTrialAvailable: Boolean

    val adInternalVideoConfig: AdInternalVideoConfig

    /**
     * The value is a Long. The name says milliseconds, but nothing here enforces that unit.
     */
    val timestampMillis: Long

    val secondaryText: String

    val astrologerProfileConfig: AstrologerProfileConfig

    val innAppReviewConfig: InnAppReviewConfig

    val chatPageConfig: ChatPageConfig

    val primaryText: String

    val valueOptimizationConfig: ValueOptimizationConfig

    /**
     * The keys and values are untyped, so every read needs a cast. LinkedHashMap keeps insertion
     * order when iterated.
     */
    val settingsMap: LinkedHashMap<*, *>

    val adSaveUkraineConfig: AdSaveUkraineConfig

    val isRatingEnabled: Boolean

    val horoscopeTabListConfig: HoroscopeTabListConfig

    val chatBalancePopupConfig: ChatBalancePopupConfig

    /**
     * perkStreakPopup2 and perkStreakPopup are two independent flags. Setting one does not imply
     * the other.
     */
    val perkStreakPopup2: Boolean

    val retryCount: Int

    val perkStreakPopup: Boolean

    val astrologersPriorityConfig: AstrologersPriorityConfig

    val isReviewPromptShown: Boolean

    val webToAppInstallBonusConfig: WebToAppInstallBonusConfig

    val chatIncreaseAutoRefillConfig: ChatIncreaseAutoRefillConfig

    /**
     * This shares the PremiumConfig type with premiumConfig but is a separate member.
     * Implementations may return different objects for the two.
     */
    val premiumSettings: PremiumConfig

    val chatPremiumConfig: ChatPremiumConfig

    val promoCodeConfig: PromoCodeConfig

    val titleText: String

    val chatPurchaseConfig: ChatPurchaseConfig

    val isDarkThemeEnabled: Boolean

    val astrologersCardTypeConfig: AstrologersCardTypeConfig

    val balancePricingOptionConfig: BalancePricingOptionConfig

    val astrologersFaqBannerConfig: AstrologersFAQBannerConfig

    val premiumSocialProofConfig: PremiumSocialProofConfig

    val collectEmailConfig: CollectEmailConfig

    val upsaleInAppOptionEnableConfig: UpsaleInAppOptionEnableConfig

    val chatBalancePaymentConfig: ChatBalancePaymentConfig

    val onboardingNotificationExplainPopupEnableConfig: OnboardingNotificationExplainPopupEnableConfig

    val chatTabConfig: ChatTabConfig

    val uploadResultConfig: UploadResultConfig

    val onboardingAstrologerConfig: OnboardingAstrologerConfig

    val chatOfferConfig: ChatOfferConfig

    /**
     * This is a list of content entries. It may be empty, and its order is whatever the
     * implementation returns.
     */
    val tarotContents: List<TarotContentConfig>

    val premiumTrialSwitchableConfig: PremiumTrialSwitchableConfig

    val tabBarOptionConfig: TabBarOptionConfig

    val birthDayConfig: BirthDayConfig

    /**
     * This exposes the nested Config type rather than WinbackConfig itself.
     */
    val winbackConfig: WinbackConfig.Config

    val upsaleInAppPopup: Boolean

    val alertMeConfig: AlertMeConfig

}

/*
 * Lists the app's remote settings as read-only members: config models imported from
 * genesis.nebula.model.remoteconfig, a few types from this package, lists, flags, strings and
 * numbers. Nothing here has a body, so each value and any fallback come from the implementing
 * class. Every member is a val except the one getter function, so an implementation may back each
 * with a stored field or a computed getter.
 */
package unnamed

import genesis.nebula.model.remoteconfig.AdConfig
import genesis.nebula.model.remoteconfig.AdInternalVideoConfig
import genesis.nebula.model.remoteconfig.AdSaveUkraineConfig
import genesis.nebula.model.remoteconfig.AlertMeConfig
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
import genesis.nebula.model.remoteconfig.DynamicOfferTimer
import genesis.nebula.model.remoteconfig.FriendsConfig
import genesis.nebula.model.remoteconfig.Guides
import genesis.nebula.model.remoteconfig.HoroscopeTabListConfig
import genesis.nebula.model.remoteconfig.InnAppReviewConfig
import genesis.nebula.model.remoteconfig.IntroOfferConfig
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
import genesis.nebula.model.remoteconfig.PremiumSocialProofConfig
import genesis.nebula.model.remoteconfig.PromoCodeConfig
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

/**
 * Read-only view of remote configuration. Only adConfig and introOfferConfig may be missing; every
 * other member must have a value, or a default, even when the source has none.
 */
interface RemoteConfig {
    val updateApp: UpdateApp

    val tarotConfig: TarotConfig

    /**
     * Nullable, so callers need a safe call or a null check before reading it.
     */
    val introOfferConfig: IntroOfferConfig?

    val paymentErrorConfig: PaymentErrorConfig

    val chatSpecialOfferConfig: ChatSpecialOfferConfig

    val astrologersCategoryPageConfig: AstrologersCategoryPageConfig

    val startScreenConfig: StartScreenConfig

    val articlesFirstPageConfig: ArticlesFirstPageConfig

    val dynamicOfferTimer: DynamicOfferTimer

    val astrologersRelinkConfig: AstrologersRelinkConfig

    val compatibilityFlowTypeConfig: CompatibilityFlowTypeConfig

    /** The products that unlock a partner's report. */
    val unlockConfig: UnlockConfig

    val guides: Guides

    /**
     * Shares the PremiumConfig type with onboardingPremiumConfig; they are two separate values of
     * one model, so code taking a PremiumConfig accepts either.
     */
    val premiumConfig: PremiumConfig

    val nebulatalkConfig: NebulatalkConfig

    val astrologersQuizConfig: AstrologerQuizConfig

    /**
     * Nullable like introOfferConfig; the only other member that may be null.
     */
    val adConfig: AdConfig?

    val supportUkraineConfig: SupportUkraineConfig

    /**
     * Exposes the nested ChatConnectionOption type, not a whole ChatConnectionConfig.
     */
    val chatConnectionOption: ChatConnectionConfig.ChatConnectionOption

    val onboardingConfig: OnboardingConfig

    val astrologersHeaderConfig: AstrologersHeaderConfig

    val friendsConfig: FriendsConfig

    val chatOutOfFundsPopupConfig: ChatOutOfFundsPopupConfig

    /**
     * A list of the nested Report entries rather than the UpsaleReportsConfig itself; an empty
     * list is a valid value by type.
     */
    val upsaleReports: List<UpsaleReportsConfig.Report>

    val adInternalVideoConfig: AdInternalVideoConfig

    val astrologerProfileConfig: AstrologerProfileConfig

    val innAppReviewConfig: InnAppReviewConfig

    val chatPageConfig: ChatPageConfig

    val valueOptimizationConfig: ValueOptimizationConfig

    val adSaveUkraineConfig: AdSaveUkraineConfig

    val horoscopeTabsConfig: HoroscopeTabListConfig

    val chatBalancePopupConfig: ChatBalancePopupConfig

    val prioritizedAstrologersConfig: AstrologersPriorityConfig

    val webToAppInstallBonusConfig: WebToAppInstallBonusConfig

    val chatIncreaseAutoRefillConfig: ChatIncreaseAutoRefillConfig

    /**
     * A second PremiumConfig, independent of premiumConfig.
     */
    val onboardingPremiumConfig: PremiumConfig

    val chatPremiumConfig: ChatPremiumConfig

    val promoCodeConfig: PromoCodeConfig

    val chatPurchaseConfig: ChatPurchaseConfig

    val astrologersCardTypeConfig: AstrologersCardTypeConfig

    val balancePricingOptionConfig: BalancePricingOptionConfig

    /**
     * AstrologersFAQBannerConfig is not imported, so it lives in this package.
     */
    val astrologersFaqBannerConfig: AstrologersFAQBannerConfig

    val premiumSocialProofConfig: PremiumSocialProofConfig

    /** The paywall's trial switch: its products without a trial and whether it starts on. */
    val premiumTrialSwitchableConfig: PremiumTrialSwitchableData

    val collectEmailConfig: CollectEmailConfig

    val upsaleInAppOptionEnableConfig: UpsaleInAppOptionEnableConfig

    val chatBalancePaymentConfig: ChatBalancePaymentConfig

    val onboardingNotificationExplainPopupEnableConfig: OnboardingNotificationExplainPopupEnableConfig

    val chatTabConfig: ChatTabConfig

    val onboardingAstrologerConfig: OnboardingAstrologerConfig

    val chatOfferConfig: ChatOfferConfig

    /**
     * Card content as a list, held apart from tarotConfig; may be empty.
     */
    val tarotCards: List<TarotContentConfig>

    val tabBarConfig: TabBarOptionConfig

    val birthDayConfig: BirthDayConfig

    /**
     * Exposes WinbackConfig's nested Config type.
     */
    val winbackConfig: WinbackConfig.Config

    val alertMeConfig: AlertMeConfig

    /**
     * Boolean flags named with an is prefix keep that name as their Java getter, for example
     * isChatSingleClickInappEnabled().
     */
    val isChatSingleClickInappEnabled: Boolean

    val isFreeChatAvailableWithoutMoney: Boolean

    val sharingCoverHost: String

    /**
     * A plain Int with no range enforced by this interface.
     */
    val ageRestriction: Int

    val isChatTrialEnabled: Boolean

    val isChatTrialEverySession: Boolean

    /**
     * Despite its name, a String rather than a config model.
     */
    val gmidConfig: String

    /**
     * Without the is prefix, Java callers read this flag through getChatOpeningFromCardEnabled().
     */
    val chatOpeningFromCardEnabled: Boolean

    val isOfflineMessengerEnabled: Boolean

    val notificationViewEnableConfig: NotificationViewEnableConfig

    // The horoscope screen's switches
    val upsaleConfig: UpsaleConfig

    val offerBannerConfig: OfferBannerConfig

    val toolbarConfig: ToolbarConfig

    val isAstrologersEnabled: Boolean

    val isAstrologerRedDotEnabled: Boolean

    val isAstrologersPromoLabelEnabled: Boolean

    /**
     * The only Long member; the other numbers are Int.
     */
    val reviewTimeRequirement: Long

    val isSmartLookEnabled: Boolean

    /**
     * Tips as a list of AstrologerQuestionTipConfig; may be empty.
     */
    val astrologerQuestionTips: List<AstrologerQuestionTipConfig>

    val onboardingDeeplink: String

    val isChatReviewEnabled: Boolean

    /** Whether the lifetime upsale is offered (PremiumAccessChecker). */
    val isReviewPromptShown: Boolean

    val isChatReviewNewDesignEnable: Boolean

    val isChatIncreaseRecurringEnabled: Boolean

    val isPremiumUpsaleForDisabledAutoRenewsEnabled: Boolean

    val isDraftMessageEnabled: Boolean

    val chatLastMessagePlaceholder: String

    val isGiftPushEnabled: Boolean

    /**
     * A plain Int count read alongside the chat flags above.
     */
    val oneClickAmountBeforeAutoRefill: Int

    // Google Pay's gateway merchant id.
    fun getGatewayMerchantId(): String

    // The app review's promotions (the review-for-bonus screen's bonus)
    val appReviewPromotionConfig: AppReviewPromotionConfig
}

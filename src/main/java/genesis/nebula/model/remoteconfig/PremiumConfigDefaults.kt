package genesis.nebula.model.remoteconfig

/**
 * The paywalls' pricing option when remote config gives none that reads.
 */
val defaultPricingOptionConfig = PremiumConfig(
    products = listOf("weekly_geo_3t_subscription", "monthly_geo_0t_subscription", "3m_geo_0t_subscription"),
    bestOffer = "weekly_geo_3t_subscription",
    selectedProduct = "3m_geo_0t_subscription",
    isAppLaunchEnabled = true,
)

/**
 * The onboarding paywall's pricing option when remote config gives none that reads.
 */
val defaultPricingOptionConfigForOnboardingScreen = PremiumConfig(
    products = listOf("weekly_geo_3t_subscription", "3m_geo_0t_subscription"),
    bestOffer = "weekly_geo_3t_subscription",
    selectedProduct = "weekly_geo_3t_subscription",
)

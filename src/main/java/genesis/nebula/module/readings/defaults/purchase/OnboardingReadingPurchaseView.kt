package genesis.nebula.module.readings.defaults.purchase

/** The onboarding's reading purchase page as its presenter sees it. */
interface OnboardingReadingPurchaseView

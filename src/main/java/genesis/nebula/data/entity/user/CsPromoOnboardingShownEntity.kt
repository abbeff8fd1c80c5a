package genesis.nebula.data.entity.user

import unnamed.bq3

class CsPromoOnboardingShownEntity(
    @bq3("cs_promo_onboarding_shown") val csPromoOnboardingShown: Boolean,
)

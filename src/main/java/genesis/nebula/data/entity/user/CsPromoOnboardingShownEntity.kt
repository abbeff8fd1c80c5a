/*
 * JSON body holding the cs_promo_onboarding_shown flag.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class CsPromoOnboardingShownEntity(
    @SerializedName("cs_promo_onboarding_shown") val csPromoOnboardingShown: Boolean,
)

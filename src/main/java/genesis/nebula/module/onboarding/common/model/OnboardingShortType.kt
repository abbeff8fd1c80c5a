/*
 * Parcelable kinds of short onboarding flows: adding or naming a compatibility partner, or
 * updating user or birth chart data.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OnboardingShortType : Parcelable {

    AddCompatibilityPartner,
    AddCompatibilityPartnerName,
    UpdateCompatibilityUser,
    UpdateBirthChartInfo,
    ;
}

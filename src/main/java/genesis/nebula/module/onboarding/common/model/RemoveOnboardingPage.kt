/*
 * Two parcelable variants, each holding a nullable onboarding page, so the value can travel in
 * Android bundles.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.OnboardingPage

/**
 * Sealed, so a when over both variants can be exhaustive without an else branch.
 */
sealed class RemoveOnboardingPage : Parcelable {

    @Parcelize
    class SinglePage(val page: OnboardingPage?) : RemoveOnboardingPage()

    @Parcelize
    class PagesAfter(val page: OnboardingPage?) : RemoveOnboardingPage()
}

/*
 * Onboarding step that must supply a localized label and create its destination.
 */
package unnamed

import android.content.Context

abstract class SessionTab : OnboardingStep() {
    abstract fun getLabel(context: Context): String
    abstract fun createDestination(): BannerImage
}

/*
 * Supplies the banner for the mental health onboarding step: a remote URL built from a fixed path,
 * with a bundled drawable as the placeholder.
 */
package unnamed

import genesis.nebula.R

object MentalHealthOnboardingItem : BannerImage {

    /**
     * Resolved once when the object is initialized; the url getter returns this stored value.
     */
    val URL = AwsUrlResolver.awsPathToUrl("onboarding_mental_health")

    val ICON_RES_ID = R.drawable.ic_onboarding_mental_health

    override val placeholderRes: Int get() {
        return ICON_RES_ID
    }

    override val url: String get() {
        return URL
    }

}

package unnamed

import genesis.nebula.R

object MentalHealthOnboardingItem : LinkItem {

    /**
     * Both values are fixed when the object is first used, so the getters always return the same
     * values.
     */
    val URL = ResourceUtils.buildImageUrl("onboarding_mental_health")

    val ICON_RES_ID = R.drawable.ic_onboarding_mental_health

    override fun getIconRes(): Int {
        return ICON_RES_ID
    }

    override fun getUrl(): String {
        return URL
    }

}

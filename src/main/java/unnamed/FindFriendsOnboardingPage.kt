package unnamed

import genesis.nebula.R

object FindFriendsOnboardingPage : BannerImage {
    private const val FIND_FRIENDS_ICON = R.drawable.ic_onboarding_find_friends
    /**
     * The URL is built once when the object initialises, then reused by every getUrl call.
     */
    private val FIND_FRIENDS_URL = "onboarding_find_your_friends".buildImageUrl()

    override fun getImageRes(): Int {
        return FIND_FRIENDS_ICON
    }

    override fun getUrl(): String {
        return FIND_FRIENDS_URL
    }
}

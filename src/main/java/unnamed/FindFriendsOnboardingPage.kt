/*
 * Onboarding banner image that uses a bundled drawable as placeholder and a remote URL built once,
 * when the object is first initialised.
 */
package unnamed

import genesis.nebula.R

object FindFriendsOnboardingPage : BannerImage {
    private const val FIND_FRIENDS_ICON = R.drawable.ic_onboarding_find_friends
    private val FIND_FRIENDS_URL = "onboarding_find_your_friends".buildImageUrl()

    override val placeholderRes: Int get() {
        return FIND_FRIENDS_ICON
    }

    override val url: String get() {
        return FIND_FRIENDS_URL
    }
}

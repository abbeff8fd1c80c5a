/*
 * Supplies the invite-friend banner: a remote image URL resolved once from a path key, with a
 * drawable placeholder.
 */
package unnamed

import genesis.nebula.R

object OnboardingInviteFriendItem : BannerImage {

    private val imageUrl = AwsUrlResolver.awsPathToUrl("onboarding_invite_friend")

    private val iconResId = R.drawable.ic_onboarding_invite_friend

    override val placeholderRes: Int
        get() = iconResId

    override val url: String
        get() = imageUrl
}

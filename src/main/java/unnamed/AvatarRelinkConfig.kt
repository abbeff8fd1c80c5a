/*
 * Holds, in its companion, the resolved key for relinked astrologer avatars and the drawable used
 * as their placeholder.
 */
package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

class AvatarRelinkConfig : BannerImage {
    companion object Factory {

        @JvmField
        val relinkAvatarsKey = AwsUrlResolver.awsPathToUrl("relink_astrologers_avatars")

        @DrawableRes
        const val placeholderDrawableId = R.drawable.ic_default_avatar
    }
}

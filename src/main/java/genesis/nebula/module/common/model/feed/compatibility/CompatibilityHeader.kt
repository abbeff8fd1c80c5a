/*
 * Feed item for a compatibility header: an optional zodiac image on the left and a right side
 * given by URL, drawable id and name. It writes each nullable part to a Parcel, using a presence
 * marker where needed.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.ZodiacCircleBackgroundOld
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.CollectContactModelCreator

data class CompatibilityHeader(
    val leftImage: ZodiacCircleBackgroundOld?,
    val rightUrl: String?,
    val rightDrawableId: Int?,
    val rightName: String?,
) : FeedItem {

    /**
     * Each nullable non-string field gets a 1/0 marker before its data. With leftImage null and
     * rightDrawableId 5, the output is 0, rightUrl, 1, 5, rightName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (leftImage != null) {
            dest.writeInt(1)
            leftImage.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Strings need no marker because writeString takes null directly.
        dest.writeString(rightUrl)
        if (rightDrawableId != null) {
            dest.writeInt(1)
            dest.writeInt(rightDrawableId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(rightName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityHeader> = CollectContactModelCreator(8)
    }
}

/*
 * Feed item that shows a compatibility member's profile through a table and a profile feed, with a
 * blurred-UI flag and an optional action. It is parcelled by delegating to its parts.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.ProfileFeed
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.common.model.feed.Table
import unnamed.CollectContactModelCreator
import unnamed.MemberProfileAction

data class CompatibilityMemberProfile(
    val isBlurredUi: Boolean,
    val table: Table,
    val feedProfile: ProfileFeed,
    val action: MemberProfileAction?,
) : FeedItem {

    override fun describeContents(): Int = 0

    /**
     * The flag goes first as 1 or 0, then the table's data, then the profile's data. action is not
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isBlurredUi) 1 else 0)
        table.writeToParcel(this, flags)
        feedProfile.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityMemberProfile> = CollectContactModelCreator(12)
    }
}

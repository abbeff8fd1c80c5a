/*
 * Feed item pairing an optional string title with optional CompositeText info. It is parceled with
 * the title first, then the info.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FollowUsMenuItemCreator

data class ExtendedInfo(
    val title: String?,
    val info: CompositeText?,
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR = FollowUsMenuItemCreator<ExtendedInfo>(18)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Info is guarded by an int flag: 0 when it is null, or 1 written before its data, so
        // absence is recorded explicitly.
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

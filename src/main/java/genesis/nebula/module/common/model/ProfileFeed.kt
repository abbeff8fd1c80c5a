/*
 * Wraps an optional Feed for a Parcel. A null feed writes only the flag 0. Otherwise the flag 1 is
 * written, followed by the feed's own fields. Any reader must consume the flag before it decides
 * whether to read a Feed.
 */
package genesis.nebula.module.common.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.Feed
import unnamed.ProgressParcelCreator

class ProfileFeed(
    val feed: Feed?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (feed == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        feed.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFeed> = ProgressParcelCreator(0)
    }
}

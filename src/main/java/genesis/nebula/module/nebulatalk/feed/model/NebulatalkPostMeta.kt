/*
 * Holds a post's counters and flags and writes them as six ints plus an optional string: the like
 * and comment counts, then isLiked, isReported and isOwned each as 1 or 0, then the status.
 */
package genesis.nebula.module.nebulatalk.feed.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.IndexedParcelableCreator
import unnamed.PostStatus

data class NebulatalkPostMeta(
    var likeCount: Int,
    var commentCount: Int,
    var isLiked: Boolean,
    val isReported: Boolean,
    val isOwned: Boolean,
    val status: PostStatus?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NebulatalkPostMeta> = IndexedParcelableCreator(6)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(likeCount)
        dest.writeInt(commentCount)
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeInt(if (isReported) 1 else 0)
        dest.writeInt(if (isOwned) 1 else 0)
        // Presence flag, then the status name
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Reached only when the flag is 1, so a reader that finds 0 must not try to read a
            // string.
            dest.writeString(status.name)
        }
    }
}

/*
 * Models a feed post and writes it field by field: uuid and title, then meta and user inline
 * through their own writeToParcel with no class header, then blocks and timestamp. The action
 * callback is not written, so a post read back from a parcel has none.
 */
package genesis.nebula.module.nebulatalk.feed.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser
import unnamed.IndexedParcelableCreator
import unnamed.NebulatalkFeedItem

data class NebulatalkPost(
    val uuid: String,
    val title: String,
    val meta: NebulatalkPostMeta,
    val user: NebulatalkUser,
    val blocks: ArrayList<NebulatalkPostContent>,
    val timestamp: Long,
    var action: Function1<NebulatalkPostAction, Unit>?
) : Parcelable, NebulatalkFeedItem {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NebulatalkPost> = IndexedParcelableCreator(5)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(title)
        meta.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
        // Block count first, then each block
        dest.writeInt(blocks.size)
        // writeParcelable also stores each block's class name, so text and image blocks can be
        // told apart when read.
        blocks.forEach { dest.writeParcelable(it, flags) }
        dest.writeLong(timestamp)
    }
}

/*
 * Rebuilds each post action from a parcel. Share and ViewReplies carry a whole post, read through
 * NebulatalkPost's CREATOR from the same parcel. Like and More carry a string and a flag, and
 * PostContainer carries a string alone.
 */
package genesis.nebula.module.nebulatalk.feed.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the post actions, each read back in the order its writeToParcel wrote it.

class ShareCreator : Parcelable.Creator<NebulatalkPostAction.Share> {
    /**
     * The post's own creator reads its fields from this parcel and leaves the parcel positioned
     * after them.
     */
    override fun createFromParcel(parcel: Parcel): NebulatalkPostAction.Share =
        NebulatalkPostAction.Share(NebulatalkPost.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<NebulatalkPostAction.Share?> = arrayOfNulls(size)
}

class LikeCreator : Parcelable.Creator<NebulatalkPostAction.Like> {
    /**
     * The string comes first, then an int that is true when nonzero; a null string throws.
     */
    override fun createFromParcel(parcel: Parcel): NebulatalkPostAction.Like =
        NebulatalkPostAction.Like(parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<NebulatalkPostAction.Like?> = arrayOfNulls(size)
}

class ViewRepliesCreator : Parcelable.Creator<NebulatalkPostAction.ViewReplies> {
    /**
     * Same layout as Share: one post, read by its creator.
     */
    override fun createFromParcel(parcel: Parcel): NebulatalkPostAction.ViewReplies =
        NebulatalkPostAction.ViewReplies(NebulatalkPost.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<NebulatalkPostAction.ViewReplies?> = arrayOfNulls(size)
}

class MoreCreator : Parcelable.Creator<NebulatalkPostAction.More> {
    /**
     * Same layout as Like: a string, then an int flag that is true when nonzero.
     */
    override fun createFromParcel(parcel: Parcel): NebulatalkPostAction.More =
        NebulatalkPostAction.More(parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<NebulatalkPostAction.More?> = arrayOfNulls(size)
}

class PostContainerCreator : Parcelable.Creator<NebulatalkPostAction.PostContainer> {
    override fun createFromParcel(parcel: Parcel): NebulatalkPostAction.PostContainer =
        NebulatalkPostAction.PostContainer(parcel.readString()!!)

    override fun newArray(size: Int): Array<NebulatalkPostAction.PostContainer?> = arrayOfNulls(size)
}

/*
 * Rebuilds the two content blocks from a parcel, with each creator reading its strings in
 * constructor order and newArray giving null-filled arrays of the requested size.
 */
package genesis.nebula.module.nebulatalk.feed.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the post content blocks: a text, or an image path with its caption.

class NebulatalkPostContentTextCreator : Parcelable.Creator<NebulatalkPostContent.NebulatalkPostContentText> {
    override fun createFromParcel(parcel: Parcel): NebulatalkPostContent.NebulatalkPostContentText =
        NebulatalkPostContent.NebulatalkPostContentText(parcel.readString()!!)

    override fun newArray(size: Int): Array<NebulatalkPostContent.NebulatalkPostContentText?> = arrayOfNulls(size)
}

class NebulatalkPostContentImageCreator : Parcelable.Creator<NebulatalkPostContent.NebulatalkPostContentImage> {
    /**
     * The path must be present, because the !! throws on null; the caption is passed on as read
     * and may be null.
     */
    override fun createFromParcel(parcel: Parcel): NebulatalkPostContent.NebulatalkPostContentImage =
        NebulatalkPostContent.NebulatalkPostContentImage(parcel.readString()!!, parcel.readString())

    override fun newArray(size: Int): Array<NebulatalkPostContent.NebulatalkPostContentImage?> = arrayOfNulls(size)
}

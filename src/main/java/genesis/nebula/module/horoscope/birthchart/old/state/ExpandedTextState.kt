/*
 * Feed item made of an optional title and a body, both CompositeTextState. The parcel holds a
 * presence flag for the title, then the title's chunks if there is a title, then the body's
 * chunks.
 */
package genesis.nebula.module.horoscope.birthchart.old.state

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.horoscope.birthchart.old.feed.CompositeTextState
import unnamed.FollowUsMenuItemCreator

class ExpandedTextState(
    val title: CompositeTextState?,
    val text: CompositeTextState,
) : FeedItem, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title == null) {
            parcel.writeInt(0)
        } else {
            // The flag tells the reader whether a title record follows; with a null title the 0 is
            // followed directly by the body's chunk count.
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        text.writeToParcel(parcel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandedTextState) return false

        if (title != other.title) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title contributes 0, so the hash then becomes 31 times the body's hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpandedTextState(" +
                "title=$title, text=$text" +
                ")"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExpandedTextState> =
            FollowUsMenuItemCreator<ExpandedTextState>(17)
    }
}

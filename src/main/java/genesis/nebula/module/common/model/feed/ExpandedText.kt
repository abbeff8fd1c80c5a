/*
 * Feed item with an optional title and a required body text, both CompositeText, that writes
 * itself to a Parcel in field order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FollowUsMenuItemCreator

data class ExpandedText(
    val title: CompositeText?,
    val text: CompositeText,
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR = FollowUsMenuItemCreator<ExpandedText>(16)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An int marker comes first: 0 when the title is null, or 1 followed by the title's own
        // data.
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        this.text.writeToParcel(dest, flags)
    }
}

/*
 * Feed item with a title and a description, both non-null strings. They are parceled as two
 * strings in that order, with no null markers because neither can be null.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FollowUsMenuItemCreator

data class FocusBox(
    val title: String,
    val focusDescription: String,
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR = FollowUsMenuItemCreator<FocusBox>(21)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(focusDescription)
    }
}

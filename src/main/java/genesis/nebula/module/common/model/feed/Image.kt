/*
 * Feed item for an optional background and icon plus a full-screen flag, parceled as two nullable
 * strings followed by the flag as an int.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FeedParcelCreator

data class Image(
    val background: String?,
    val icon: String?,
    val isFullScreen: Boolean,
) : FeedItem {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(background)
        dest.writeString(icon)
        // The Boolean is stored as 1 for true and 0 for false.
        dest.writeInt(if (isFullScreen) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = FeedParcelCreator<Image>(15)
    }
}

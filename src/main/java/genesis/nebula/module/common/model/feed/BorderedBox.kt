/*
 * Feed item holding a single description string, which is its whole parcel; its CREATOR is a
 * ParcelCreator built with argument 8.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class BorderedBox(
    val description: String,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BorderedBox> = ParcelCreator(8)
    }
}

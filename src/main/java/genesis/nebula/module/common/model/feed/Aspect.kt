/*
 * Feed item with a title, an optional progress value and text, written to a Parcel in that order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator

data class Aspect(
    val title: String?,
    val progress: Float?,
    val text: String?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // writeFloat takes a primitive float, so a flag comes first: progress 0.5 writes 1 then
        // 0.5f, and null writes only 0.
        if (progress != null) {
            dest.writeInt(1)
            dest.writeFloat(progress)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aspect> = AnalyticEventsCreator(9)
    }
}

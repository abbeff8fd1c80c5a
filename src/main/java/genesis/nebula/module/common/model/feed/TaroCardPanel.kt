/*
 * A feed panel with a title, a subtitle and a click action. Only the title and then the subtitle
 * are written to a Parcel, in that order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ProgressParcelCreator

data class TaroCardPanel(
    val title: String,
    val subTitle: String,
    val action: () -> Unit
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaroCardPanel> = ProgressParcelCreator(29)
    }
}

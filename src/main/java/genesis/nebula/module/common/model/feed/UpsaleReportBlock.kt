/*
 * A group of report banners, written to a Parcel as the banner count and then each banner in list
 * order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class UpsaleReportBlock(
    val reports: ArrayList<UpsaleReportBanner>
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(reports.size)
        // Each banner writes only its report, so the block's parcel is a count followed by the
        // report data.
        reports.onEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsaleReportBlock> = FeedParcelCreator(13)
    }
}

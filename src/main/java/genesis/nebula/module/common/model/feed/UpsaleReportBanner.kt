/*
 * A banner for an UpsaleReport, with a callback that receives that report.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.UpsaleReport
import unnamed.FeedParcelCreator

data class UpsaleReportBanner(
    val report: UpsaleReport,
    val action: (UpsaleReport) -> Unit
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the report's own data is written, so the banner takes the same form in a parcel as
        // its report.
        report.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsaleReportBanner> = FeedParcelCreator(12)
    }
}

/*
 * A feed list of trait rows. It is written to a Parcel as the row count and then each row's own
 * data, in list order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class Traits(
    val rows: ArrayList<TraitsRow>
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that a reader knows how many rows follow.
        dest.writeInt(rows.size)
        rows.onEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Traits> = FeedParcelCreator(8)
    }
}

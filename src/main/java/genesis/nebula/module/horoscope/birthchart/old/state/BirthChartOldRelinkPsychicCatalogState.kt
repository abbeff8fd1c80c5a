/*
 * Feed item carrying only an optional user name, which alone decides equality, hashing and the
 * parcel contents.
 */
package genesis.nebula.module.horoscope.birthchart.old.state

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.ParcelCreator

class BirthChartOldRelinkPsychicCatalogState(
    val userName: String?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing name needs no separate presence flag.
        dest.writeString(userName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthChartOldRelinkPsychicCatalogState) return false

        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, consistent with equals, where two null names compare equal.
        return userName?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BirthChartOldRelinkPsychicCatalogState(userName=$userName)"
    }

    /**
     * The creator rebuilds instances from a Parcel and must read fields in the order writeToParcel
     * writes them.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BirthChartOldRelinkPsychicCatalogState> =
            ParcelCreator<BirthChartOldRelinkPsychicCatalogState>(1)
    }
}

/*
 * One trait row that holds a pair of an Int and a String.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class TraitsRow(
    val row: Pair<Int, String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Kotlin's Pair is Serializable, so the whole pair goes into the parcel through Java
        // serialization.
        dest.writeSerializable(row)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TraitsRow> = FeedParcelCreator(9)
    }
}

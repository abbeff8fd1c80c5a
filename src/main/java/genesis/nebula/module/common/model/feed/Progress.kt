/*
 * Feed item holding a single integer progress value, parcelled as that one int.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ProgressParcelCreator

data class Progress(val progress: Int) : FeedItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Progress> = ProgressParcelCreator(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No range check is made here, so any Int, including a negative one, is written as is.
        dest.writeInt(progress)
    }
}

/*
 * Reads the stories model back from a Parcel one field at a time, in the order they were written,
 * then passes them to the constructor in its own order, with the items last.
 */
package genesis.nebula.module.astrologer.feed.stories

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.astrologer.Astrologer

// Parcel creator of the stories screen's model: the astrologers first, then the counts.

class StoriesModelCreator : Parcelable.Creator<StoriesFragment.Model> {
    override fun createFromParcel(parcel: Parcel): StoriesFragment.Model =
        run {
            val items = List(parcel.readInt()) { Astrologer.CREATOR.createFromParcel(parcel) }
            val total = parcel.readInt()
            val start = parcel.readInt()
            // A flag of 0 means no index was written, so selectedIndex is null and nothing more is
            // read.
            val selectedIndex = if (parcel.readInt() != 0) parcel.readInt() else null
            StoriesFragment.Model(total, start, selectedIndex, items)
        }

    override fun newArray(size: Int): Array<StoriesFragment.Model?> = arrayOfNulls(size)
}

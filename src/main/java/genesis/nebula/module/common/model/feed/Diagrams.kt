/*
 * Feed item holding a list of CircleDiagram entries, parcelled as a count followed by each diagram
 * inline.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

data class Diagrams(val diagrams: ArrayList<CircleDiagram>) : FeedItem {

    constructor(parcel: Parcel) : this(
        ArrayList<CircleDiagram>().also { items ->
            repeat(parcel.readInt()) {
                // Calls CircleDiagram's Parcel constructor directly instead of readParcelable,
                // because writeToParcel writes each diagram inline with no class name; the two
                // must stay matched.
                items.add(CircleDiagram(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(diagrams.size)
        diagrams.forEach { diagram ->
            diagram.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Diagrams> {
        override fun createFromParcel(parcel: Parcel): Diagrams {
            return Diagrams(parcel)
        }

        override fun newArray(size: Int): Array<Diagrams?> {
            return arrayOfNulls(size)
        }
    }

}

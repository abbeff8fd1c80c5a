/*
 * Holds an optional title and a list of Segment entries, parcelled as the title, the count, then
 * each segment inline.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CircleDiagram(
    val title: String?,
    val segments: ArrayList<Segment>,
) : Parcelable {

    /**
     * Diagrams calls this constructor directly, so this field order is also the layout inside a
     * Diagrams parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<Segment>().also { items ->
            repeat(parcel.readInt()) {
                // parcelableCreator returns Segment's CREATOR, which reads the fields
                // segment.writeToParcel wrote. No class name is stored, so every entry must be a
                // Segment.
                items.add(parcelableCreator<Segment>().createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(segments.size)
        segments.forEach { segment ->
            segment.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CircleDiagram> {
        override fun createFromParcel(parcel: Parcel): CircleDiagram {
            return CircleDiagram(parcel)
        }

        override fun newArray(size: Int): Array<CircleDiagram?> {
            return arrayOfNulls(size)
        }
    }
}

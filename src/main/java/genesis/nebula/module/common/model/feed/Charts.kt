/*
 * Groups an optional title, a list of chart Parcelables and an optional callback into one feed
 * item. Each list entry goes through writeParcelable, which records its class, so entries of
 * different Parcelable types can share the list and be rebuilt as their own classes.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Charts(
    val title: String?,
    val data: List<Parcelable>,
    val action: Function1<*, Unit>?,
) : FeedItem {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<Parcelable>().also { list ->
            repeat(parcel.readInt()) {
                list.add(parcel.readParcelable<Parcelable>(Charts::class.java.classLoader)!!)
            }
        },
        parcel.readSerializable() as Function1<*, Unit>?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(data.size)
        data.forEach { item ->
            dest.writeParcelable(item, flags)
        }
        // action must be null or Serializable for this cast to succeed; it comes back through
        // readSerializable as a Function1.
        dest.writeSerializable(action as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Charts> {
        override fun createFromParcel(parcel: Parcel): Charts {
            return Charts(parcel)
        }

        override fun newArray(size: Int): Array<Charts?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a text and an optional ElementStrategy as a feed item, parcelling the strategy as a 0/1
 * flag plus its constant name.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ElementStrategy

data class CompositeElement(
    val text: String,
    val strategy: ElementStrategy?,
) : FeedItem {

    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readInt().takeIf { it == 1 }?.let { ElementStrategy.valueOf(parcel.readString()!!) },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        if (strategy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(strategy.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompositeElement> {
        override fun createFromParcel(parcel: Parcel): CompositeElement {
            return CompositeElement(parcel)
        }

        override fun newArray(size: Int): Array<CompositeElement?> {
            return arrayOfNulls(size)
        }
    }
}

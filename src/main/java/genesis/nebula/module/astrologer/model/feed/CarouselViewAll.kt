/*
 * A list item that carries only a callback; writeToParcel casts the callback to Serializable, so
 * parcelling throws ClassCastException for a function object that does not implement it.
 */
package genesis.nebula.module.astrologer.model.feed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.AstrologerListItem
import unnamed.ParcelCreator

class CarouselViewAll(
    val action: () -> Unit
) : Parcelable, AstrologerListItem {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(action as Serializable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselViewAll> = ParcelCreator(12)
    }
}

/*
 * Holds the title, text and image name for the moon shown in a moon calendar, parcelled as three
 * nullable strings.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

data class Moon(
    val title: String?,
    val text: String?,
    val imageName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Moon> = MoonParcelCreator(5)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is title, text, imageName, and a reader must take the strings back in that
        // same order.
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(imageName)
    }
}

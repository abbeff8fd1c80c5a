/*
 * One phase entry in a moon calendar, carrying a label and an image name and parcelled as those
 * two nullable strings.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

data class MoonPhase(
    val text: String?,
    val imageName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoonPhase> = MoonParcelCreator(7)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as text then imageName, with no count or flag of its own; the enclosing calendar
        // writes the count.
        dest.writeString(text)
        dest.writeString(imageName)
    }
}

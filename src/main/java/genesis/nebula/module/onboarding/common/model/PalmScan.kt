/*
 * Parcelable pair of mutable left/right flags; each Boolean is written as an Int, 1 for true and 0
 * for false, left first.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

class PalmScan(
    var left: Boolean,
    var right: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (left) 1 else 0)
        dest.writeInt(if (right) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PalmScan> = MoonParcelCreator(21)
    }
}

/*
 * Makes four nullable interaction values Parcelable so they can be passed between Android
 * components. The secondary constructor reads them in the same order that writeToParcel writes
 * them. Each value sits behind an int presence flag, and booleans are stored as ints. The CREATOR
 * companion is what the platform calls to rebuild an instance.
 */
package genesis.nebula.model.user

import android.os.Parcel
import android.os.Parcelable

data class CsInteraction(
    val lastContactDate: Long?,
    val csPromoOnboardingShown: Boolean?,
    val isNewWhale: Boolean?,
    val initialBonusTaken: Boolean?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    /**
     * The order here must match the Parcel constructor exactly. For example, a null
     * lastContactDate writes only 0, while 5L writes 1 and then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        lastContactDate?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        csPromoOnboardingShown?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        isNewWhale?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        initialBonusTaken?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CsInteraction> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CsInteraction {
            return CsInteraction(parcel)
        }

        override fun newArray(size: Int): Array<CsInteraction?> {
            return arrayOfNulls(size)
        }
    }
}

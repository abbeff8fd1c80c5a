/*
 * Rebuilds the Liveops and Winback sale timer types from a Parcel; the reads must match the write
 * order, or later fields come back wrong.
 */
package genesis.nebula.module.common.view.saletimer

import android.os.Parcel
import android.os.Parcelable
import unnamed.SaleTimerSource

// Parcel creators of the sale timer types, each read back in the order it was written.

class SaleTimerLiveopsCreator : Parcelable.Creator<SaleTimerType.Liveops> {
    /**
     * Reads a long, then an int flag where non-zero means an enum name string follows and zero
     * gives a null source, then a nested DynamicOfferTimer, then an int as a boolean.
     */
    override fun createFromParcel(parcel: Parcel): SaleTimerType.Liveops =
        SaleTimerType.Liveops(
            parcel.readLong(),
            if (parcel.readInt() != 0) SaleTimerSource.valueOf(parcel.readString()!!) else null,
            DynamicOfferTimer.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
        )

    override fun newArray(size: Int): Array<SaleTimerType.Liveops?> = arrayOfNulls(size)
}

class SaleTimerWinbackCreator : Parcelable.Creator<SaleTimerType.Winback> {
    override fun createFromParcel(parcel: Parcel): SaleTimerType.Winback =
        SaleTimerType.Winback(parcel.readLong(), if (parcel.readInt() != 0) SaleTimerSource.valueOf(parcel.readString()!!) else null)

    override fun newArray(size: Int): Array<SaleTimerType.Winback?> = arrayOfNulls(size)
}

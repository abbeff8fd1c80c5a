/*
 * Models two kinds of sale timer as parcelable variants that share a timestamp and an optional
 * source. Each variant writes its fields to a Parcel in a fixed order, and its creator has to read
 * them back in that same order. Liveops also nests a DynamicOfferTimer and a visibility flag.
 */
package genesis.nebula.module.common.view.saletimer

import android.os.Parcel
import android.os.Parcelable
import unnamed.SaleTimerSource

sealed interface SaleTimerType : Parcelable {

    class Liveops(
        val timestamp: Long,
        val source: SaleTimerSource?,
        val dynamicOfferTimer: DynamicOfferTimer,
        val visible: Boolean
    ) : SaleTimerType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(timestamp)
            // A leading 0 or 1 tells the reader whether the source's enum name string follows, so
            // a null source takes only one int.
            if (source == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(source.name)
            }
            // The nested timer's fields go inline with no class marker, so they sit between the
            // source and the visible flag.
            dynamicOfferTimer.writeToParcel(this, flags)
            writeInt(if (visible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Liveops> = SaleTimerLiveopsCreator()
        }
    }

    class Winback(
        val timestamp: Long,
        val source: SaleTimerSource?
    ) : SaleTimerType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(timestamp)
            // Winback uses the same timestamp and source layout as Liveops and stops there.
            if (source == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(source.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Winback> = SaleTimerWinbackCreator()
        }

    }
}

/*
 * Holds one discount offer (id, type, price and an optional display) and writes it field by field
 * into an Android Parcel; the companion CREATOR rebuilds it, so both must use the same field
 * order.
 */
package genesis.nebula.module.common.model.astrologer

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator

data class AstrologerDiscountOffer(
    val id: String,
    val type: String,
    val price: Float,
    val display: AstrologerDiscountDisplay?,
) : Parcelable, java.io.Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeFloat(price)
        // A 0 or 1 flag comes before the optional display so the reader knows whether a nested
        // display follows; a null display writes only the 0.
        if (display == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            display.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerDiscountOffer> = AnalyticEventsCreator(15)
    }

}

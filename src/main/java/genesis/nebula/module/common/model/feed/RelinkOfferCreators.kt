package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

// Parcel creator of a relink offer: its link, text and image.

class RelinkOfferCreator : Parcelable.Creator<RelinkOffer> {
    override fun createFromParcel(parcel: Parcel): RelinkOffer =
        RelinkOffer(
            parcel.readParcelable(RelinkOffer::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt(),
        )

    override fun newArray(size: Int): Array<RelinkOffer?> = arrayOfNulls(size)
}

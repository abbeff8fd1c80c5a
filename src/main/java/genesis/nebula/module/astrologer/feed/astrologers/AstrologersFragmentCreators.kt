package genesis.nebula.module.astrologer.feed.astrologers

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.FeedPlace

// Parcel creator of the astrologers screen's model, read back in the order it was written.

class ModelCreator : Parcelable.Creator<AstrologersFragment.Model> {
    override fun createFromParcel(parcel: Parcel): AstrologersFragment.Model =
        AstrologersFragment.Model(
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { Astrologer.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
            FeedPlace.valueOf(parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<AstrologersFragment.Model?> = arrayOfNulls(size)
}

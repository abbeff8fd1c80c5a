package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.astrologer.Astrologer

// Parcel creator of a horoscope relink block, read back in the order it was written; its action
// is not parcelled and does nothing once read back.

class HoroscopeRelinkCreator : Parcelable.Creator<HoroscopeRelink> {
    override fun createFromParcel(parcel: Parcel): HoroscopeRelink =
        HoroscopeRelink(
            ArticleText.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            HoroscopeRelink.RelinkType.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) Astrologer.CREATOR.createFromParcel(parcel) else null,
            {},
        )

    override fun newArray(size: Int): Array<HoroscopeRelink?> = arrayOfNulls(size)
}

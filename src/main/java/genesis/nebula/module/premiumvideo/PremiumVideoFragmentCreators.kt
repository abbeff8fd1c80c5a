package genesis.nebula.module.premiumvideo

import android.os.Parcel
import android.os.Parcelable

// Parcel creator of the premium video screen's input: the video and its ad unit.

class InputCreator : Parcelable.Creator<PremiumVideoFragment.Input> {
    override fun createFromParcel(parcel: Parcel): PremiumVideoFragment.Input =
        PremiumVideoFragment.Input(parcel.readString()!!, parcel.readString())

    override fun newArray(size: Int): Array<PremiumVideoFragment.Input?> = arrayOfNulls(size)
}

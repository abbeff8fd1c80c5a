package genesis.nebula.module.astrologer.chat.flow.alert.frequency

import android.os.Parcel
import android.os.Parcelable
import unnamed.ScreenFlow

// Parcel creator of the alert-me frequency screen's model: the screen flow, then the astrologer.

class AlertMeFrequencyModelCreator : Parcelable.Creator<AlertMeFrequencyFragment.Model> {
    override fun createFromParcel(parcel: Parcel): AlertMeFrequencyFragment.Model =
        AlertMeFrequencyFragment.Model(ScreenFlow.valueOf(parcel.readString()!!), parcel.readString()!!)

    override fun newArray(size: Int): Array<AlertMeFrequencyFragment.Model?> = arrayOfNulls(size)
}

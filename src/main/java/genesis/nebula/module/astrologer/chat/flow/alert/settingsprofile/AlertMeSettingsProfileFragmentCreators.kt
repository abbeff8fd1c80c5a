package genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile

import android.os.Parcel
import android.os.Parcelable
import unnamed.AstrologerStatus

// Parcel creator of the alert-me profile settings screen's model, read back in the order it was
// written.

class AlertMeSettingsProfileModelCreator : Parcelable.Creator<AlertMeSettingsProfileFragment.Model> {
    override fun createFromParcel(parcel: Parcel): AlertMeSettingsProfileFragment.Model =
        AlertMeSettingsProfileFragment.Model(
            astrologerId = parcel.readString()!!,
            astrologerName = parcel.readString()!!,
            status = AstrologerStatus.valueOf(parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<AlertMeSettingsProfileFragment.Model?> = arrayOfNulls(size)
}

package genesis.nebula.module.astrologer.chat.flow.alert

import android.os.Parcel
import android.os.Parcelable
import unnamed.AstrologerStatus

// Parcel creator of the alert-me screen's model, read back in the order it was written.

class AlertMeModelCreator : Parcelable.Creator<AstrologerChatAlertMeFragment.Model> {
    override fun createFromParcel(parcel: Parcel): AstrologerChatAlertMeFragment.Model =
        AstrologerChatAlertMeFragment.Model(
            astrologerId = parcel.readString()!!,
            status = AstrologerStatus.valueOf(parcel.readString()!!),
            sourceId = parcel.readString(),
        )

    override fun newArray(size: Int): Array<AstrologerChatAlertMeFragment.Model?> = arrayOfNulls(size)
}

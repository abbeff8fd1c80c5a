package genesis.nebula.module.onboarding.common.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creator of an insert change: the text it inserts.

class InsertCreator : Parcelable.Creator<ModifyType.Insert> {
    override fun createFromParcel(parcel: Parcel): ModifyType.Insert =
        ModifyType.Insert(parcel.readString())

    override fun newArray(size: Int): Array<ModifyType.Insert?> = arrayOfNulls(size)
}

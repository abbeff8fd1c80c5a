package genesis.nebula.infrastructure.analytics.event.type.psychics.balance

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the TopUpBalanceType objects: each object writes only a marker int, so reading
// gives back the one instance.

class IapCreator : Parcelable.Creator<TopUpBalanceType.Iap> {
    override fun createFromParcel(parcel: Parcel): TopUpBalanceType.Iap {
        parcel.readInt()
        return TopUpBalanceType.Iap
    }

    override fun newArray(size: Int): Array<TopUpBalanceType.Iap?> = arrayOfNulls(size)
}

/*
 * Carries an offer timer's active flag and remaining time, and writes them to a Parcel in that
 * order.
 */
package genesis.nebula.module.common.view.saletimer

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator

class DynamicOfferTimer(
    val active: Boolean,
    val timeLeft: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The flag is written as an int, 1 for true and 0 for false.
        writeInt(if (active) 1 else 0)
        writeLong(timeLeft)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicOfferTimer> =
            FollowUsMenuItemCreator(2)
    }
}

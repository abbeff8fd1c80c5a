package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.EnableNotifications

/**
 * Parcel creator of the feed items that parcel nothing: index picks the item, whose action does
 * nothing once read back.
 */
@Suppress("UNCHECKED_CAST")
class EnableNotificationsParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        16 -> EnableNotifications {}
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    override fun newArray(size: Int): Array<T?> = when (index) {
        16 -> arrayOfNulls<EnableNotifications>(size)
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as Array<T?>
}

/*
 * Feed item that wraps a callback receiving a feed item; parcel creation is delegated to a shared
 * creator class, and equality compares the stored callback.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

import unnamed.EnableNotificationsParcelCreator

data class EnableNotifications(
    val action: (FeedItem) -> Unit,
) : FeedItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnableNotifications> = EnableNotificationsParcelCreator(16)
    }
}

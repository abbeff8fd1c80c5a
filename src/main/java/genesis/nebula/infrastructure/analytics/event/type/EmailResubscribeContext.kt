/*
 * Lists where an email resubscribe prompt appeared, each constant with an analytics key. It
 * parcels by constant name, and the shared creator reads it back.
 */
package genesis.nebula.infrastructure.analytics.event.type

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator

enum class EmailResubscribeContext(val key: String) : Parcelable {

    Launch("launch"),

    Settings("settings"),

    Chatroom("chatroom"),

    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, and the key comes back from the constant itself.
        parcel.writeString(name)
    }

    companion object {

        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<EmailResubscribeContext> = FollowUsMenuItemCreator(12)
    }
}

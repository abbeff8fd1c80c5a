/*
 * A single-value enum for the chats screen's opening context. It writes its constant name and is
 * read by the shared creator.
 */
package genesis.nebula.analytics.event.chat

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

enum class ChatsScreenOpenContext(val key: String) : Parcelable {

    Tab("tab"),

    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<ChatsScreenOpenContext> = ParcelCreator(24)
    }
}

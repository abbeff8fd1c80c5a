/*
 * Records a creation timestamp for the last session and what kind of session it was. Both are
 * parcelled as a long followed by the enum's constant name.
 */
package genesis.nebula.module.astrologer.chat.flow.model

import android.os.Parcel
import android.os.Parcelable

internal data class ChatLastSessionInfo(
    val createdAtMs: Long,
    val type: SessionType,
) : Parcelable {

    enum class SessionType(val key: String) {
        ONLINE("online"),
        QNLINE("qnline"),
        MESSENGER("messenger"),
        PING("ping"),
        PING_AFTER_REJECT("ping_after_reject"),
        AUTO_PING("autoping");

        companion object
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAtMs)
        // The constant name is written, not key, so the creator rebuilds the type by passing that
        // name to valueOf.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<ChatLastSessionInfo> {

        override fun createFromParcel(parcel: Parcel) = ChatLastSessionInfo(
            createdAtMs = parcel.readLong(),
            type = ChatLastSessionInfo.SessionType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<ChatLastSessionInfo?> = arrayOfNulls(size)
    }
}

/*
 * Holds a user's uuid, nickname and color int, and writes them to a Parcel as two strings followed
 * by an int, the same order the creator must read them back in.
 */
package genesis.nebula.module.nebulatalk.common.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.IndexedParcelableCreator

data class NebulatalkUser(
    val uuid: String,
    val nickname: String,
    val color: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NebulatalkUser> = IndexedParcelableCreator(9)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(nickname)
        dest.writeInt(color)
    }
}

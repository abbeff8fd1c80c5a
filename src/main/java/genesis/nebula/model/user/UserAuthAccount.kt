/*
 * Makes a linked account Parcelable. accountId, two boolean flags stored as ints and an optional
 * email are written in a fixed order. The Parcel constructor, which CREATOR calls, reads them back
 * in that same order.
 */
package genesis.nebula.model.user

import android.os.Parcel
import android.os.Parcelable

class UserAuthAccount(
    val accountId: String,
    val isVerified: Boolean,
    val isPrimary: Boolean,
    val email: String?,
) : Parcelable {

    /**
     * accountId is read with !!, so a parcel holding null at that position throws instead of
     * building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeInt(if (isPrimary) 1 else 0)
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<UserAuthAccount> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UserAuthAccount {
            return UserAuthAccount(parcel)
        }

        override fun newArray(size: Int): Array<UserAuthAccount?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Tags a horoscope member as a zodiac sign, a user or an add-friend slot, each keyed by an id
 * string. Each variant writes its own fields and has its own CREATOR, which Parcel finds through
 * the class name that writeParcelable stores.
 */
package genesis.nebula.module.horoscope.main.model.horoscopemember

import android.os.Parcel
import android.os.Parcelable

sealed class HoroscopeMemberType : Parcelable {

    abstract val id: String

    class Zodiac(override val id: String) : HoroscopeMemberType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Zodiac> = ZodiacCreator()
        }
    }

    class User(override val id: String, val isCurrentUser: Boolean) : HoroscopeMemberType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // The boolean goes in as an int after the id, 1 for true and 0 for false, so the
            // reader must take the id first.
            dest.writeInt(if (isCurrentUser) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = UserCreator()
        }
    }

    class AddFriend(override val id: String) : HoroscopeMemberType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddFriend> = AddFriendCreator()
        }
    }
}

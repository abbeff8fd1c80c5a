/*
 * Each creator rebuilds one member type from a parcel, reading its fields in constructor order;
 * newArray gives an array of nulls of the requested size.
 */
package genesis.nebula.module.horoscope.main.model.horoscopemember

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the horoscope member types: the id, and for a user whether it is the
// current one.

class ZodiacCreator : Parcelable.Creator<HoroscopeMemberType.Zodiac> {
    override fun createFromParcel(parcel: Parcel): HoroscopeMemberType.Zodiac =
        HoroscopeMemberType.Zodiac(parcel.readString()!!)

    override fun newArray(size: Int): Array<HoroscopeMemberType.Zodiac?> = arrayOfNulls(size)
}

class UserCreator : Parcelable.Creator<HoroscopeMemberType.User> {
    /**
     * The id is read before the flag; any nonzero int reads as true, and a null id throws.
     */
    override fun createFromParcel(parcel: Parcel): HoroscopeMemberType.User =
        HoroscopeMemberType.User(parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<HoroscopeMemberType.User?> = arrayOfNulls(size)
}

class AddFriendCreator : Parcelable.Creator<HoroscopeMemberType.AddFriend> {
    /**
     * Same single-string layout as Zodiac.
     */
    override fun createFromParcel(parcel: Parcel): HoroscopeMemberType.AddFriend =
        HoroscopeMemberType.AddFriend(parcel.readString()!!)

    override fun newArray(size: Int): Array<HoroscopeMemberType.AddFriend?> = arrayOfNulls(size)
}

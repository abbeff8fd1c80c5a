/*
 * Carries the details for a friend profile along with a FriendActionType, and all fields except
 * type may be null. writeToParcel and CREATOR.createFromParcel must mirror each other exactly.
 * Strings are written directly, enums as their names, and the nullable gender and place each get a
 * 0/1 presence flag first. Reordering or adding a field on one side without the other shifts every
 * later read.
 */
package genesis.nebula.module.common.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.onboarding.common.model.Place
import kotlinx.parcelize.parcelableCreator
import unnamed.FriendActionType
import unnamed.Gender

class FriendCreate(
    val name: String?,
    val birthDate: String?,
    val gender: Gender?,
    val birthTime: String?,
    val place: Place?,
    val type: FriendActionType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is name, birthDate, the gender flag and name, birthTime, the place flag and
     * fields, then the type name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(birthDate)
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        dest.writeString(birthTime)
        if (place == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            place.writeToParcel(dest, flags)
        }
        dest.writeString(type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FriendCreate> = object : Parcelable.Creator<FriendCreate> {
            // Arguments are evaluated left to right, which matches the write order. Enum.valueOf
            // throws IllegalArgumentException if a parcelled name no longer matches a constant.
            // The place fields are read by the Place creator, right after its flag.
            override fun createFromParcel(parcel: Parcel) = FriendCreate(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Place>().createFromParcel(parcel) else null,
                FriendActionType.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<FriendCreate>(size)
        }
    }
}

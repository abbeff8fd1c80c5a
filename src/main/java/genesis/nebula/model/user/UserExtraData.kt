/*
 * Wraps an optional list of goals and makes it Parcelable. writeToParcel stores a presence flag, a
 * count, and then each Goals item through its own writeToParcel. CREATOR.createFromParcel reverses
 * exactly that layout without a Parcel constructor. Equality and hash code depend only on the
 * list.
 */
package genesis.nebula.model.user

import android.os.Parcel
import android.os.Parcelable

class UserExtraData(
    val whatAreYourGoals: ArrayList<Goals>?
) : Parcelable {

    override fun toString(): String {
        return "UserExtraData(whatAreYourGoals=${whatAreYourGoals})"
    }

    /**
     * For example, goals ["x", "y"] writes 1, 2, "x", "y". A null list writes only 0 and returns
     * early.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val goals = whatAreYourGoals
        if (goals == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(goals.size)
        for (goal in goals) {
            goal.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal when their lists are equal or both null. Goals does not override
     * equals, so list equality compares Goals items by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserExtraData) return false

        if (whatAreYourGoals != other.whatAreYourGoals) return false

        return true
    }

    override fun hashCode(): Int {
        return whatAreYourGoals?.hashCode() ?: 0
    }

    class Goals(
        val goal: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(goal)
        }

        companion object CREATOR : Parcelable.Creator<Goals> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Goals {
                // goal is read with !!, so a null string at this position throws.
                return Goals(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Goals?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<UserExtraData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UserExtraData {
            // Presence flag, then the item count, then each item's own fields
            return UserExtraData(
                if (parcel.readInt() == 0) null
                else ArrayList<Goals>().apply { repeat(parcel.readInt()) { add(Goals.createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int): Array<UserExtraData?> {
            return arrayOfNulls(size)
        }
    }
}

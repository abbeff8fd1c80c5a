/*
 * Groups a member's id, sign, gender, birth date, optional birth time and display flags into one
 * Parcelable value, flattening each field into a Parcel in a fixed order.
 */
package genesis.nebula.module.horoscope.personalzodiac.model

import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld

import unnamed.AnalyticEventsCreator
import unnamed.Gender

data class BirthChartInput(
    val id: String,
    val isMe: Boolean,
    val toolbarTitle: String?,
    val zodiacSignTypeOld: ZodiacSignTypeOld,
    val gender: Gender,
    val birthDate: Long,
    val birthTime: Long?,
    val deleteMemberEnable: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields go out in declaration order, with booleans written as 1 or 0 and gender written as
     * its name string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isMe) 1 else 0)
        dest.writeString(toolbarTitle)
        dest.writeParcelable(zodiacSignTypeOld, flags)
        dest.writeString(gender.name)
        dest.writeLong(birthDate)
        // birthTime is the only nullable long, so it alone gets a presence flag: null writes 0,
        // while a value writes 1 and then the long.
        if (birthTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(birthTime)
        }
        dest.writeInt(if (deleteMemberEnable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BirthChartInput> = AnalyticEventsCreator<BirthChartInput>(27)
    }
}

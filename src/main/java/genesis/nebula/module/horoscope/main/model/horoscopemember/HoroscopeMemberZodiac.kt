/*
 * Holds a zodiac-sign member entry with a title, member type, sign and optional action, and writes
 * only the title, member type and sign to a Parcel, in that order.
 */
package genesis.nebula.module.horoscope.main.model.horoscopemember

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld

import unnamed.FeedParcelCreator
import unnamed.ZodiacMemberAction

data class HoroscopeMemberZodiac(
        override val title: String,
        override val horoscopeMemberType: HoroscopeMemberType,
        override val type: ZodiacSignTypeOld,
        override val action: ZodiacMemberAction?
    ) : IHoroscopeMemberZodiac {

    /**
     * As a body property it is excluded from equals, hashCode and copy; textColor reads it and
     * returns white when it is checked, otherwise a fixed parsed color.
     */
    override var isChecked: Boolean = false

    override val textColor: Int
        get() = when (isChecked) {
            true -> Color.WHITE
            false -> Color.parseColor("#666C85")
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(horoscopeMemberType, flags)
        dest.writeParcelable(type, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoroscopeMemberZodiac> = FeedParcelCreator<HoroscopeMemberZodiac>(11)
    }
}

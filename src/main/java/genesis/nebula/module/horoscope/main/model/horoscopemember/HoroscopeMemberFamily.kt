/*
 * Holds one family member's horoscope entry with zodiac sign, gender, optional birth date and time
 * and an enabled flag, and flattens it into a Parcel field by field. Parcel data is read back
 * sequentially, so CREATOR must read the fields in exactly this write order.
 */
package genesis.nebula.module.horoscope.main.model.horoscopemember

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld

import unnamed.FeedParcelCreator
import unnamed.Gender

data class HoroscopeMemberFamily(
        override val title: String,
        override val horoscopeMemberType: HoroscopeMemberType,
        override val type: ZodiacSignTypeOld,
        val gender: Gender,
        val birthDate: Long?,
        val birthTime: Long?,
        var isEnabled: Boolean,
        override val action: ((Int) -> Unit?)?,
    ) : IHoroscopeMemberZodiac {

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, and starts false
     * on each new instance.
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
        dest.writeString(gender.name)
        // Each nullable long gets a 0 or 1 flag first: null writes only 0, while a value of 5
        // writes 1 and then 5.
        if (birthDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(birthDate)
        }
        if (birthTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(birthTime)
        }
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoroscopeMemberFamily> = FeedParcelCreator<HoroscopeMemberFamily>(10)
    }
}

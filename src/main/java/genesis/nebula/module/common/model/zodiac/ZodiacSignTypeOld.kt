/*
 * Enum of the twelve zodiac signs, each tied to a symbol character, a gradient drawable and an
 * element, and made Parcelable so it can be nested inside other parcels. Only the constant's name
 * is written to the parcel. The CREATOR rebuilds the constant through valueOf, so the symbol,
 * drawable and element come from the constant itself, not from the parcel.
 */
package genesis.nebula.module.common.model.zodiac

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import genesis.nebula.R
import unnamed.ZodiacElement

enum class ZodiacSignTypeOld(val emoji: Char, @DrawableRes val gradientIcon: Int, val zodiacElement: ZodiacElement) : Parcelable {
    /**
     * Elements repeat in a FIRE, EARTH, AIR, WATER cycle every four constants; for example, Aries,
     * Leo and Sagittarius are all FIRE.
     */
    Aries('♈', R.drawable.gradient_zodiac_aries, ZodiacElement.FIRE),
    Taurus('♉', R.drawable.gradient_zodiac_taurus, ZodiacElement.EARTH),
    Gemini('♊', R.drawable.gradient_zodiac_gemini, ZodiacElement.AIR),
    Cancer('♋', R.drawable.gradient_zodiac_cancer, ZodiacElement.WATER),
    Leo('♌', R.drawable.gradient_zodiac_leo, ZodiacElement.FIRE),
    Virgo('♍', R.drawable.gradient_zodiac_virgo, ZodiacElement.EARTH),
    Libra('♎', R.drawable.gradient_zodiac_libra, ZodiacElement.AIR),
    Scorpio('♏', R.drawable.gradient_zodiac_scorpio, ZodiacElement.WATER),
    Sagittarius('♐', R.drawable.gradient_zodiac_sagittarius, ZodiacElement.FIRE),
    Capricorn('♑', R.drawable.gradient_zodiac_capricorn, ZodiacElement.EARTH),
    Aquarius('♒', R.drawable.gradient_zodiac_aquarius, ZodiacElement.AIR),
    Pisces('♓', R.drawable.gradient_zodiac_pisces, ZodiacElement.WATER);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacSignTypeOld> = object : Parcelable.Creator<ZodiacSignTypeOld> {
            override fun createFromParcel(parcel: Parcel): ZodiacSignTypeOld {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ZodiacSignTypeOld?> {
                return arrayOfNulls(size)
            }
        }
    }
}

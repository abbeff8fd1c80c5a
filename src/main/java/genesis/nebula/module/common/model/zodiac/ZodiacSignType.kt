/*
 * Enumerates the twelve zodiac signs, each with its Unicode symbol, a drawable resource id and its
 * element. Each sign goes into a Parcel as its constant name alone, and CREATOR turns that name
 * back into the constant through valueOf.
 */
package genesis.nebula.module.common.model.zodiac

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import unnamed.ZodiacElement

enum class ZodiacSignType(
    val emoji: Char,
    @DrawableRes val gradientIcon: Int,
    val zodiacElement: ZodiacElement,
) : Parcelable {
    /**
     * Elements repeat fire, earth, air, water over consecutive signs, and the symbol code points
     * rise by one per sign starting at U+2648.
     */
    Aries('\u2648', 2131231785, ZodiacElement.FIRE),
    Taurus('\u2649', 2131233031, ZodiacElement.EARTH),
    Gemini('\u264A', 2131232149, ZodiacElement.AIR),
    Cancer('\u264B', 2131232016, ZodiacElement.WATER),
    Leo('\u264C', 2131232676, ZodiacElement.FIRE),
    Virgo('\u264D', 2131233039, ZodiacElement.EARTH),
    Libra('\u264E', 2131232677, ZodiacElement.AIR),
    Scorpio('\u264F', 2131232918, ZodiacElement.WATER),
    Sagittarius('\u2650', 2131232916, ZodiacElement.FIRE),
    Capricorn('\u2651', 2131232017, ZodiacElement.EARTH),
    Aquarius('\u2652', 2131231784, ZodiacElement.AIR),
    Pisces('\u2653', 2131232881, ZodiacElement.WATER);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is stored, so renaming a constant stops older parcels from being read
        // back.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacSignType> = object : Parcelable.Creator<ZodiacSignType> {
            // The !! throws if the parcel holds a null string, and valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ZodiacSignType>(size)
        }
    }
}

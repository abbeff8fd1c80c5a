package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.ZodiacEmptyBackground
import genesis.nebula.module.common.aws.ZodiacHalf
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld

/**
 * Parcel creator of the zodiac images: the sign first, then the gender. The context is not
 * parcelled, so an image read back has none.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ZodiacCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        val sign: ZodiacSignTypeOld = parcel.readParcelable(ZodiacSignTypeOld::class.java.classLoader)!!
        return when (index) {
            24 -> ZodiacEmptyBackground(sign, Gender.valueOf(parcel.readString()!!), null)
            25 -> ZodiacHalf(sign, if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null, null)
            else -> throw IllegalArgumentException("No zodiac creator $index")
        } as T
    }

    override fun newArray(size: Int): Array<T?> = when (index) {
        24 -> arrayOfNulls<ZodiacEmptyBackground>(size)
        25 -> arrayOfNulls<ZodiacHalf>(size)
        else -> throw IllegalArgumentException("No zodiac creator $index")
    } as Array<T?>
}

/*
 * Same pattern as ZodiacEmptyBackground, but for half-figure images. Here the gender may be null.
 * Remote paths take the form "zodiac_half/half_<sign>_<gender>". Local drawables are named
 * "zodiac_half_<sign>_<gender>".
 */
package genesis.nebula.module.common.aws

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import unnamed.Gender
import unnamed.ZodiacCreator
import unnamed.getResId
import unnamed.AwsUrlResolver
class ZodiacHalf(
    private val zodiacSignTypeOld: ZodiacSignTypeOld,
    private val gender: Gender?,
    private val context: Context?,
) : ImagePlaceholderSource {
    // A missing gender falls back to NonBinary
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl(
            "zodiac_half/half_${zodiacSignTypeOld.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}",
        )

    /**
     * The drawable name has no "half_" segment after its prefix, unlike the remote path, so a sign
     * Leo with no gender looks up "zodiac_half_leo_nonbinary".
     */
    override val placeholderResId: Int
        get() = context?.getResId(
            "zodiac_half_${zodiacSignTypeOld.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}",
        ) ?: 0

    /**
     * A 0/1 flag comes before the optional gender, and null writes only 0. The NonBinary fallback
     * affects only the url and the drawable, so a null gender stays null when the object is
     * parcelled again, and the reader must check the flag before reading a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(zodiacSignTypeOld, flags)
        if (gender == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeString(gender.name)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacHalf> = ZodiacCreator(25)
    }
}

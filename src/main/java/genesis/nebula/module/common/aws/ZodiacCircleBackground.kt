/*
 * Resolves a zodiac circle background for a sign and gender, both as a remote path and as a local
 * drawable name, and falls back to NonBinary when gender is null. Only the sign and gender are
 * parceled, so a restored copy has no context.
 */
package genesis.nebula.module.common.aws

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.module.common.model.zodiac.ZodiacSignType

import unnamed.Gender
import unnamed.getDrawableIdByName
import unnamed.AwsUrlResolver
class ZodiacCircleBackground(
    val context: Context?,
    val gender: Gender?,
    val zodiacSignType: ZodiacSignType
) : ImagePlaceholderSource {

    /**
     * The path is the lowercased sign name and lowercased gender name joined by an underscore. A
     * null gender therefore ends the path in nonbinary.
     */
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${zodiacSignType.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}")

    /**
     * A null context, as after unparceling, yields 0 instead of a drawable id.
     */
    override val placeholderResId: Int
        get() = context?.getDrawableIdByName("zodiac_background_${zodiacSignType.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}") ?: 0

    // The context is not written to the parcel
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(
        context = null,
        zodiacSignType = parcel.readParcelable<ZodiacSignType>(ZodiacSignType::class.java.classLoader)!!,
        gender = if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(zodiacSignType, flags)
        // Gender is written as a 1 flag followed by its name, or as a lone 0 for null, matching
        // the order the parcel constructor reads.
        if (gender != null) {
            dest.writeInt(1)
            dest.writeString(gender.name)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZodiacCircleBackground> {
        override fun createFromParcel(parcel: Parcel): ZodiacCircleBackground = ZodiacCircleBackground(parcel)
        override fun newArray(size: Int): Array<ZodiacCircleBackground?> = arrayOfNulls(size)
    }
}

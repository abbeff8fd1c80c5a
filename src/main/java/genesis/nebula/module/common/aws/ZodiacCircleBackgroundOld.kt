/*
 * Chooses a circular zodiac background image from a sign and an optional gender, deriving the
 * remote path and the drawable name from lowercased enum names. Both getters replace a null gender
 * with Gender.NonBinary. In the parcel, a flag marks whether a gender name follows.
 */
package genesis.nebula.module.common.aws

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import unnamed.Gender
import unnamed.ImageSourceCreator
import unnamed.DimensionUtils
import unnamed.AwsUrlResolver
class ZodiacCircleBackgroundOld(
    private val zodiacSignTypeOld: ZodiacSignTypeOld,
    private val gender: Gender?,
    private val context: Context?
) : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() {
            val sign = zodiacSignTypeOld.name.lowercase()
            // For a sign named Leo and a null gender this yields
            // zodiac_circle_background/leo_nonbinary, and the placeholder getter looks up
            // zodiac_background_leo_nonbinary.
            val gender = (gender ?: Gender.NonBinary).name.lowercase()

            return AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${sign}_$gender")
        }

    @get:DrawableRes
    override val placeholderResId: Int
        get() {
            // A missing context gives 0, the value Android reserves for no resource.
            val context = context ?: return 0
            val sign = zodiacSignTypeOld.name.lowercase()
            val gender = (gender ?: Gender.NonBinary).name.lowercase()

            return DimensionUtils.getResourceIdByName(context, "zodiac_background_${sign}_$gender")
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Values are read back in written order: the sign first, then either 0 alone for a null
        // gender, or 1 followed by the gender name.
        dest.writeParcelable(zodiacSignTypeOld, flags)
        // The nullable gender is preceded by a presence flag.
        if (gender == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeString(gender.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacCircleBackgroundOld> = ImageSourceCreator(23)
    }
}

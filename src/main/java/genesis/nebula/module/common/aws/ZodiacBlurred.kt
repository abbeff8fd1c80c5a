/*
 * Chooses a blurred zodiac image for a sign and gender, building both the remote path and the
 * bundled drawable name from the lowercased enum names, so each sign-gender pair needs a matching
 * drawable. Only the sign and gender are parcelled, not the Context.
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
class ZodiacBlurred(
    private val zodiacSignTypeOld: ZodiacSignTypeOld,
    private val gender: Gender,
    private val context: Context?
) : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() {
            val sign = zodiacSignTypeOld.name.lowercase()
            // The right side still reads the property, and from here on the local name shadows it.
            // A sign named Leo with Gender.NonBinary gives zodiac_blur/leo_nonbinary.
            val gender = gender.name.lowercase()

            return AwsUrlResolver.awsPathToUrl("zodiac_blur/${sign}_$gender")
        }

    @get:DrawableRes
    override val placeholderResId: Int
        get() {
            // Without a context no resource lookup is possible, so this returns 0, which Android
            // never assigns to a resource.
            val context = context ?: return 0
            val sign = zodiacSignTypeOld.name.lowercase()
            val gender = gender.name.lowercase()

            return DimensionUtils.getResourceIdByName(context, "zodiac_blur_${sign}_$gender")
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(zodiacSignTypeOld, flags)
        dest.writeString(gender.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacBlurred> = ImageSourceCreator(22)
    }
}

/*
 * Points an ImagePlaceholderSource at a remote zodiac background image for one sign and gender,
 * and at a bundled drawable to show in its place. Both names are built from the lowercased enum
 * names, so a sign constant Leo with Gender.NonBinary gives the remote path
 * "zodiac_empty_background/leo_nonbinary". Only the sign and the gender go into a Parcel, not the
 * context.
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
class ZodiacEmptyBackground(
    private val zodiacSignTypeOld: ZodiacSignTypeOld,
    private val gender: Gender,
    private val context: Context?,
) : ImagePlaceholderSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl(
            "zodiac_empty_background/${zodiacSignTypeOld.name.lowercase()}_${gender.name.lowercase()}"
        )

    /**
     * A null context, or a lookup that returns null, gives 0.
     */
    override val placeholderResId: Int
        get() = context?.getResId(
            "zodiac_${zodiacSignTypeOld.name.lowercase()}_${gender.name.lowercase()}_no_background"
        ) ?: 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sign goes first and then the gender as its enum name, and the CREATOR must read them in
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(zodiacSignTypeOld, flags)
        dest.writeString(gender.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacEmptyBackground> = ZodiacCreator(24)
    }
}

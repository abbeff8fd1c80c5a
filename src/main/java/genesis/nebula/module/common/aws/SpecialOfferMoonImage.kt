/*
 * Singleton image source for the path "special_offer_moons". The url comes from AwsUrlResolver,
 * the placeholder is a drawable id, and parcelling goes through AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object SpecialOfferMoonImage : ImagePlaceholderSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("special_offer_moons")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233780

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SpecialOfferMoonImage> = AwsImageCreator(27)
}

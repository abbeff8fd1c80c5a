/*
 * Singleton image source whose url comes from the compatibility_add_report path via AwsUrlResolver
 * at each read, while placeholderResId is constant.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.CollectContactModelCreator
import unnamed.AwsUrlResolver
object CompatibilityAddPartnerImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("compatibility_add_report")

    override val placeholderResId: Int
        get() = 2131232126

    override fun describeContents(): Int = 0
    /**
     * Parceling writes one int only, as the object has no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<CompatibilityAddPartnerImage> =
        unnamed.CollectContactModelCreator(5)
}

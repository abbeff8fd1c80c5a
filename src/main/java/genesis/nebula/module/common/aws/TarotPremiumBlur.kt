/*
 * Singleton image source for "tarot/tarot_premium_blur" with a drawable placeholder. Unlike the
 * AwsImageCreator objects above, it gets its Parcelable creator from AwsExtraImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsExtraImageCreator
import unnamed.AwsUrlResolver
object TarotPremiumBlur : ImagePlaceholderSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("tarot/tarot_premium_blur")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233793

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * JvmField makes this a static CREATOR field, as Parcelable requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TarotPremiumBlur> = AwsExtraImageCreator(0)
}

/*
 * Singleton image source whose path "tarot/tarot_back" carries a "tarot/" prefix and is passed
 * whole to AwsUrlResolver. It has a placeholder drawable and is Parcelable through
 * AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object TarotBack : ImagePlaceholderSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("tarot/tarot_back")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233791

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * A static CREATOR field, exposed through JvmField, is what Android's Parcelable machinery
     * requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TarotBack> = AwsImageCreator(28)
}

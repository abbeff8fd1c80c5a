/*
 * Singleton image source for "tarot/tarot_oreol", a path with a "tarot/" prefix. AwsUrlResolver
 * turns it into the url, placeholderResId gives a drawable, and AwsImageCreator is the Parcelable
 * creator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object TarotOreol : ImagePlaceholderSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("tarot/tarot_oreol")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233792

    override fun describeContents(): Int = 0

    /**
     * Only the int 1 is written, and flags does not change the output.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TarotOreol> = AwsImageCreator(29)
}

/*
 * Singleton image source that pairs the URL resolved from "popup_moon_face" with a local drawable
 * placeholder. It can be written to a Parcel, and its creator is an AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object PopupMoonFaceImage : ImagePlaceholderSource {

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233665

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("popup_moon_face")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PopupMoonFaceImage> = AwsImageCreator(14)
}

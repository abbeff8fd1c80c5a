/*
 * Singleton image source that pairs a URL from a fixed storage path with a placeholder drawable
 * id. It is made Parcelable by writing one marker int and returning itself when read.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsUrlResolver


object AutorefillPopupImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("chat_messages_gradient")

    // Drawable resource id of the placeholder
    override val placeholderResId: Int
        get() = 2131231958

    @JvmField
    val CREATOR: Parcelable.Creator<AutorefillPopupImage> =
        object : Parcelable.Creator<AutorefillPopupImage> {
            override fun createFromParcel(parcel: Parcel): AutorefillPopupImage {
                parcel.readInt()
                return AutorefillPopupImage
            }

            override fun newArray(size: Int): Array<AutorefillPopupImage?> = arrayOfNulls(size)
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}

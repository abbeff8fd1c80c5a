/*
 * Singleton image source giving a URL from a constant path and a placeholder drawable id. Its
 * parcel form is just one int, and reading returns the same object.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsUrlResolver


object ChatPromoDialogueThirdImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("chat_promo_dialogue_third")

    // Drawable resource id of the placeholder
    override val placeholderResId: Int
        get() = 2131231961

    @JvmField
    val CREATOR: Parcelable.Creator<ChatPromoDialogueThirdImage> =
        object : Parcelable.Creator<ChatPromoDialogueThirdImage> {
            override fun createFromParcel(parcel: Parcel): ChatPromoDialogueThirdImage {
                parcel.readInt()
                return ChatPromoDialogueThirdImage
            }

            override fun newArray(size: Int): Array<ChatPromoDialogueThirdImage?> = arrayOfNulls(size)
        }

    /**
     * The value 1 is a placeholder payload; createFromParcel reads it back and discards it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}

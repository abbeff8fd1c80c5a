/*
 * Supplies a fixed remote image and its placeholder drawable id as a stateless singleton.
 * Parcelling writes a single int that reading skips, so the same instance always comes back.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsUrlResolver


object ChatPromoDialogueFirstImage : ImagePlaceholderSource, Parcelable {

    /**
     * This is a getter, so the URL is recomputed on every access rather than cached in the object.
     */
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("chat_promo_dialogue_first")

    // Drawable resource id of the placeholder
    override val placeholderResId: Int
        get() = 2131231959

    @JvmField
    val CREATOR: Parcelable.Creator<ChatPromoDialogueFirstImage> =
        object : Parcelable.Creator<ChatPromoDialogueFirstImage> {
            override fun createFromParcel(parcel: Parcel): ChatPromoDialogueFirstImage {
                parcel.readInt()
                return ChatPromoDialogueFirstImage
            }

            override fun newArray(size: Int): Array<ChatPromoDialogueFirstImage?> = arrayOfNulls(size)
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}

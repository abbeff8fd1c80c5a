/*
 * Singleton image source whose url is rebuilt from a fixed key on each read; unparceling hands
 * back this same object rather than a copy.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable

import unnamed.AwsUrlResolver

object PopupPromoCodeImage : ImageSource {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("popup_promo_code")

    @JvmField
    val CREATOR: Parcelable.Creator<PopupPromoCodeImage> = object : Parcelable.Creator<PopupPromoCodeImage> {
        // Consumes the single int that writeToParcel writes, so any reads that follow in the same
        // parcel stay aligned.
        override fun createFromParcel(parcel: Parcel): PopupPromoCodeImage = PopupPromoCodeImage.also { parcel.readInt() }

        override fun newArray(size: Int): Array<PopupPromoCodeImage?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}

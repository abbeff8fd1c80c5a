package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable

import unnamed.a20
import unnamed.vg9

object PopupPromoCodeImage : ImageSource {

    override val url: String
        get() = a20.h0("popup_promo_code")

    @JvmField
    val CREATOR: Parcelable.Creator<PopupPromoCodeImage> = vg9(17)

    override fun describeContents(): Int = 0

    /**
     * A single int is written; as an object it has no state to parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}

/*
 * Carries an astrologer id and a discount through a Parcel, writing the id first and then the
 * discount; the CREATOR must read them back in that same order.
 */
package genesis.nebula.module.common.model.offer

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class AstrologerIntroOffer(
    val astrologerId: String,
    val discount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(astrologerId)
            writeInt(discount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerIntroOffer> = ParcelCreator(14)
    }
}

/*
 * Holds the text, discount number and color strings of a discount display, and parcels them in a
 * fixed order that createFromParcel reads back.
 */
package genesis.nebula.module.common.model.astrologer

import android.os.Parcel
import android.os.Parcelable

data class AstrologerDiscountDisplay(
    val text: String,
    val discount: Int,
    val colors: List<String>,
) : Parcelable, java.io.Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(discount)
        // The colors go through writeStringList and are read into a fresh mutable list by
        // readStringList, so the restored list keeps the colors in their written order.
        dest.writeStringList(colors)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AstrologerDiscountDisplay> {
        override fun createFromParcel(parcel: Parcel): AstrologerDiscountDisplay {
            return AstrologerDiscountDisplay(
                text = parcel.readString().orEmpty(),
                discount = parcel.readInt(),
                colors = mutableListOf<String>().also { list ->
                    parcel.readStringList(list)
                },
            )
        }

        override fun newArray(size: Int): Array<AstrologerDiscountDisplay?> = arrayOfNulls(size)
    }

}

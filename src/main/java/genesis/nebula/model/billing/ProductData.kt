/*
 * Describes a billing product, with its SKU, type, prices, period, currency and an optional trial
 * and introductory offer, and lets it travel inside a Parcel. writeToParcel writes the fields in a
 * fixed order, and CREATOR builds the object back from a Parcel, so the two must agree on order
 * and encoding.
 */
package genesis.nebula.model.billing

import android.os.Parcel
import android.os.Parcelable
import java.time.Period
import unnamed.MoonParcelCreator
import unnamed.ProductType

data class ProductData(
    val sku: String,
    val type: ProductType,
    val priceAmount: Float,
    val period: Period?,
    val price: String,
    val currencyCode: String,
    val trialDays: Int?,
    val introductoryPrice: String?,
    val introductoryPriceAmount: Float?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sku)
        // The enum travels by its constant name, so renaming a constant breaks reading values
        // parcelled earlier.
        dest.writeString(type.name)
        dest.writeFloat(priceAmount)
        // Period goes through Java serialization, which also accepts a null period.
        dest.writeSerializable(period)
        dest.writeString(price)
        dest.writeString(currencyCode)
        // Nullable values are written as a presence marker (0 or 1) followed by the value
        if (trialDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trialDays)
        }
        // writeString accepts null directly, so this nullable field needs no presence marker.
        dest.writeString(introductoryPrice)
        if (introductoryPriceAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(introductoryPriceAmount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductData> = MoonParcelCreator(29)
    }
}

/*
 * Holds a store product's price, period and trial data and makes it Parcelable by hand.
 * writeToParcel and the private parcel constructor must handle fields in the same order.
 */
package genesis.nebula.model.billing

import android.os.Parcel
import android.os.Parcelable

import java.time.Period

import unnamed.PurchaseType

data class ProductDetails(
    val sku: String,
    val type: PurchaseType,
    val priceAmount: Float,
    val period: Period?,
    val price: String,
    val currencyCode: String,
    val trialDays: Int?,
    val introductoryPrice: String?,
    val introductoryPriceAmount: Float?,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable number is
     * preceded by an int flag, where 1 means a value follows and 0 means null.
     */
    private constructor(parcel: Parcel) : this(
        sku = parcel.readString()!!,
        type = PurchaseType.valueOf(parcel.readString()!!),
        priceAmount = parcel.readFloat(),
        period = parcel.readSerializable() as Period?,
        price = parcel.readString()!!,
        currencyCode = parcel.readString()!!,
        trialDays = if (parcel.readInt() != 0) parcel.readInt() else null,
        introductoryPrice = parcel.readString(),
        introductoryPriceAmount = if (parcel.readInt() != 0) parcel.readFloat() else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        // The enum is stored by name, so renaming a PurchaseType constant makes valueOf throw on
        // older parcels.
        parcel.writeString(type.name)
        parcel.writeFloat(priceAmount)
        parcel.writeSerializable(period)
        parcel.writeString(price)
        parcel.writeString(currencyCode)
        // A set value is written as 1 followed by the value, and null as a lone 0. So trialDays =
        // 7 writes 1 then 7, and null writes only 0.
        if (trialDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(trialDays)
        } else {
            parcel.writeInt(0)
        }
        // No flag is needed here because writeString records a null string itself.
        parcel.writeString(introductoryPrice)
        if (introductoryPriceAmount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(introductoryPriceAmount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the CREATOR field by this name when unparceling ProductDetails.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetails> {
        override fun createFromParcel(parcel: Parcel): ProductDetails = ProductDetails(parcel)
        override fun newArray(size: Int): Array<ProductDetails?> = arrayOfNulls(size)
    }
}

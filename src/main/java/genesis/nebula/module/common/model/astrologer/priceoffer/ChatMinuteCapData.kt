package genesis.nebula.module.common.model.astrologer.priceoffer

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class. Cap a price if a current price inside cap interval
 *
 * @param minPrice - When a current astrologer price >= [minPrice]
 * @param maxPrice - When a current astrologer price <= [maxPrice]
 * @param capPrice - This price will be returned, if a current price inside interval
 */
data class ChatMinuteCapData(
    val minPrice: Float,
    val maxPrice: Float,
    val capPrice: Float
) : Parcelable, java.io.Serializable {

    /**
     * Both bounds are inclusive. With min 1.0, max 2.0 and cap 0.99, both 1.0 and 2.0 become 0.99,
     * while 2.5 is returned unchanged. If minPrice exceeds maxPrice, no price is capped.
     */
    fun applyCap(price: Float): Float {
        return when (price in minPrice..maxPrice) {
            true -> capPrice
            false -> price
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeFloat(minPrice)
        parcel.writeFloat(maxPrice)
        parcel.writeFloat(capPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMinuteCapData> = object : Parcelable.Creator<ChatMinuteCapData> {
            override fun createFromParcel(parcel: Parcel) = ChatMinuteCapData(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<ChatMinuteCapData>(size)
        }
    }

}

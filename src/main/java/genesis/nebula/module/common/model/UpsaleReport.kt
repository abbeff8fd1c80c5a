/*
 * Holds one upsale offer: its display texts, current and old product ids, a position, an optional
 * key and a highlight flag. The offer is parcelled field by field in declaration order, and
 * UpsaleReportCreator has to read in that same order.
 */
package genesis.nebula.module.common.model

import android.os.Parcel
import android.os.Parcelable

class UpsaleReport(
    val type: UpsaleType,
    val icon: String,
    val text: String,
    val freemiumDescription: String,
    val premiumTitle: String,
    val premiumDescription: String,
    val productId: String,
    val oldProductId: String,
    val position: Int,
    val key: String?,
    val highlighted: Boolean,
) : Parcelable {

    /**
     * Falls back to the lowercased type name, so a null key with type Compatibility gives
     * "compatibility".
     */
    val getKey: String
        get() = key ?: type.name.lowercase()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Eleven values are written. The type goes as its name, the nullable key as a possibly null
     * string, and highlighted as int 1 or 0, because no boolean is written directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeString(freemiumDescription)
        dest.writeString(premiumTitle)
        dest.writeString(premiumDescription)
        dest.writeString(productId)
        dest.writeString(oldProductId)
        dest.writeInt(position)
        dest.writeString(key)
        dest.writeInt(if (highlighted) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpsaleReport> = UpsaleReportCreator()
    }

    enum class UpsaleType {
        Default,
        Compatibility
    }
}

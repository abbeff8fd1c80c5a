// Stand-in for Google Pay's PaymentData (play-services-wallet is not served here): the payment
// result as JSON, parcelled as that one string.
package com.google.android.gms.wallet

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer

class PaymentData(private val json: String) : SafeParcelable {

    fun toJson(): String = json

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }

    companion object {
        /** The payment data that a result intent carries, as the library reads it. */
        @JvmStatic
        fun getFromIntent(data: Intent): PaymentData? =
            data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")
                ?.let { SafeParcelableSerializer.deserializeFromBytes(it, CREATOR) }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentData> = object : Parcelable.Creator<PaymentData> {
            override fun createFromParcel(source: Parcel) = PaymentData(source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<PaymentData>(size)
        }
    }
}

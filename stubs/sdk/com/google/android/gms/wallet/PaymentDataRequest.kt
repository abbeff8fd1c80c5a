// Stand-in for Google Pay's PaymentDataRequest (play-services-wallet is not served here): the
// request JSON, kept as given.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(val json: String) {

    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String) = PaymentDataRequest(json)
    }
}

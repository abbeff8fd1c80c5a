/*
 * Lists the payment error display modes. Each constant carries its JSON string as key, and Gson
 * reads that same string through SerializedName.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class PaymentErrorConfigEntity(val key: String) {
    @SerializedName("error")
    Error("error"),

    @SerializedName("in_app")
    InApp("in_app"),

    @SerializedName("alert")
    Alert("alert"),
}

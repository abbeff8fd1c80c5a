/*
 * Gson turns each remote-config string into its constant through @SerializedName, and key holds
 * that same string.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * How a failed payment is shown.
 */
enum class PaymentErrorConfig(val key: String) {
    @SerializedName("error")
    Error("error"),

    @SerializedName("in_app")
    InApp("in_app"),

    @SerializedName("alert")
    Alert("alert"),
}

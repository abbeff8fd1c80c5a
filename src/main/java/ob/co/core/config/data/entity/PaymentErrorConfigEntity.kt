/*
 * Lists how payment errors are presented. Each constant keeps its JSON string as key for code that
 * needs the raw value.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal enum class PaymentErrorConfigEntity(val key: String) {
    @SerializedName("error")
    Error("error"),
    @SerializedName("in_app")
    InApp("in_app"),
    @SerializedName("alert")
    Alert("alert")
}

/*
 * Lists chat purchase screen types; Gson matches the SerializedName strings, and id repeats the
 * same string.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class ChatPurchaseScreenTypeEntity(val id: String) {
    @SerializedName("in_app")
    InApp("in_app"),

    @SerializedName("payment")
    Payment("payment"),

    @SerializedName("pay_u")
    PayU("pay_u")
}

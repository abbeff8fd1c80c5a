/*
 * JSON values in_app and payment map to InApp and Payment, and id repeats that string.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class ChatPurchaseScreenTypeEntity(val id: String) {

    @SerializedName("in_app")
    InApp("in_app"),

    @SerializedName("payment")
    Payment("payment"),
}

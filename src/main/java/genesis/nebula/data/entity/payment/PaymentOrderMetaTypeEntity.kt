/*
 * Enum with the single value Chat, written by Gson as "chat".
 */
package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

enum class PaymentOrderMetaTypeEntity {
    @SerializedName("chat")
    Chat
}

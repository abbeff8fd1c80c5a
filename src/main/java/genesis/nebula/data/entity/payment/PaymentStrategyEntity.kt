/*
 * Enum with the single value AuthVoid, written by Gson as "auth_void".
 */
package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

enum class PaymentStrategyEntity {
    @SerializedName("auth_void")
    AuthVoid
}

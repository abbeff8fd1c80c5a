/*
 * Gson maps the JSON strings client and notEnoughBalance onto these two constants.
 */
package genesis.nebula.module.common.error

import com.google.gson.annotations.SerializedName

enum class ErrorType {
    @SerializedName("client")
    Client,

    @SerializedName("notEnoughBalance")
    NotEnoughBalance,
    ;
}

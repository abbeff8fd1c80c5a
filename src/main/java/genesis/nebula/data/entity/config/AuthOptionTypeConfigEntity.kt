/*
 * Sign-in option kinds that Gson reads from the JSON strings google and email.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

internal enum class AuthOptionTypeConfigEntity {
    @SerializedName("google") Google,
    @SerializedName("email") Email,
}

/*
 * Auth options parsed from the JSON strings google and email.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class AuthOptionTypeConfigEntity {
    @SerializedName("google")
    Google,

    @SerializedName("email")
    Email,
}

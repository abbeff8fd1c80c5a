/*
 * Lists header styles, read from the JSON strings scope and elevate.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class HeaderTypeEntity {
    @SerializedName("scope")
    Scope,

    @SerializedName("elevate")
    Elevate,
}

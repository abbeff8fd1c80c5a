/*
 * Header kinds, read from the JSON strings scope and elevate.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class HeaderTypeEntity {
    @SerializedName("scope")
    Scope,

    @SerializedName("elevate")
    Elevate,
}
